/*
 * Binds the ranking fragment's RecyclerView and empty-state layout from its content view, throwing
 * if either id is missing or has another type. unbind nulls both fields, which the fragment's
 * success callback tests before touching views, and throws if called a second time.
 */
package com.velroto.goodmaterial.activity.main.home.experts;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velroto.goodmaterial.R;

public class ExpertsSortListFragment_ViewBinding implements Unbinder {
  private ExpertsSortListFragment target;

  public ExpertsSortListFragment_ViewBinding(ExpertsSortListFragment target, View source) {
    this.target = target;

    target.rlListview = Utils.findRequiredViewAsType(source, R.id.rl_listview, "field 'rlListview'", RecyclerView.class);
    target.nodataview = Utils.findRequiredViewAsType(source, R.id.nodataview, "field 'nodataview'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ExpertsSortListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlListview = null;
    target.nodataview = null;
  }
}
