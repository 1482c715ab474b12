/*
 * Assigns KitsFragment's list and empty-state view from the fragment's inflated view and nulls
 * both on unbind. A second unbind throws.
 */
package com.velroto.goodmaterial.activity.main.home.kits;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velroto.goodmaterial.R;
import com.velroto.goodmaterial.widget.RefreshListView;

public class KitsFragment_ViewBinding implements Unbinder {
  private KitsFragment target;

  public KitsFragment_ViewBinding(KitsFragment target, View source) {
    this.target = target;

    // Both views are required lookups; a missing id or a view of the wrong class throws during
    // binding.
    target.rlListview = Utils.findRequiredViewAsType(source, R.id.rl_listview, "field 'rlListview'", RefreshListView.class);
    target.nodataview = Utils.findRequiredViewAsType(source, R.id.nodataview, "field 'nodataview'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    KitsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlListview = null;
    target.nodataview = null;
  }
}
