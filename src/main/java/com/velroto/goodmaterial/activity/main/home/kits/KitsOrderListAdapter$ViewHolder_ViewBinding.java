/*
 * Fills a kit order row holder with the eight views of one inflated item and clears them again on
 * unbind. The holder's constructor starts this through ButterKnife.bind. Every lookup is required,
 * so an item layout that lacks any of these ids, or uses another view type for one, makes binding
 * throw.
 */
package com.velroto.goodmaterial.activity.main.home.kits;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velroto.goodmaterial.R;

public class KitsOrderListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private KitsOrderListAdapter.ViewHolder target;

  public KitsOrderListAdapter$ViewHolder_ViewBinding(KitsOrderListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRed = Utils.findRequiredViewAsType(source, R.id.iv_red, "field 'ivRed'", ImageView.class);
    target.ivHome = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'ivHome'", ImageView.class);
    target.tvHome = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tvHome'", TextView.class);
    target.ivAway = Utils.findRequiredViewAsType(source, R.id.iv_away, "field 'ivAway'", ImageView.class);
    target.tvAway = Utils.findRequiredViewAsType(source, R.id.tv_away, "field 'tvAway'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.btnLook = Utils.findRequiredViewAsType(source, R.id.btn_look, "field 'btnLook'", TextView.class);
  }

  @Override
  public void unbind() {
    // Target is read and cleared before the fields, so a second call throws IllegalStateException.
    // After that first call, all eight holder fields are null.
    KitsOrderListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivRed = null;
    target.ivHome = null;
    target.tvHome = null;
    target.ivAway = null;
    target.tvAway = null;
    target.tvState = null;
    target.btnLook = null;
  }
}
