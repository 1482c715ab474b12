/*
 * Wires the fragment's two view fields to views in its inflated layout and clears them again on
 * unbind. Utils.findRequiredViewAsType throws at bind time if an id is absent or has the wrong
 * type.
 */
package com.velroto.goodmaterial.activity.main.home.experts;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velroto.goodmaterial.R;
import com.velroto.goodmaterial.widget.RefreshListView;

public class FocusExpertsPlanFragment_ViewBinding implements Unbinder {
  private FocusExpertsPlanFragment target;

  public FocusExpertsPlanFragment_ViewBinding(FocusExpertsPlanFragment target, View source) {
    this.target = target;

    target.rlListview = Utils.findRequiredViewAsType(source, R.id.rl_listview, "field 'rlListview'", RefreshListView.class);
    target.nodataview = Utils.findRequiredViewAsType(source, R.id.nodataview, "field 'nodataview'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FocusExpertsPlanFragment target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlListview = null;
    target.nodataview = null;
  }
}
