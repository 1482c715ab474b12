/*
 * Binds the followed-experts fragment's RefreshListView and empty-state layout by id, throwing if
 * a view is missing or has another type. unbind clears both fields, which the fragment's callbacks
 * test before use, and throws on a second call because target is already null.
 */
package com.velroto.goodmaterial.activity.main.home.experts;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velroto.goodmaterial.R;
import com.velroto.goodmaterial.widget.RefreshListView;

public class FocusExpertsFragment_ViewBinding implements Unbinder {
  private FocusExpertsFragment target;

  public FocusExpertsFragment_ViewBinding(FocusExpertsFragment target, View source) {
    this.target = target;

    target.rlListview = Utils.findRequiredViewAsType(source, R.id.rl_listview, "field 'rlListview'", RefreshListView.class);
    target.nodataview = Utils.findRequiredViewAsType(source, R.id.nodataview, "field 'nodataview'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FocusExpertsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlListview = null;
    target.nodataview = null;
  }
}
