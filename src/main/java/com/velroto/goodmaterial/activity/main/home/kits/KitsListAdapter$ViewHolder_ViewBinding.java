/*
 * Binds the eight views of one kit row to the fields of a KitsListAdapter.ViewHolder, and clears
 * those fields again on unbind.
 */
package com.velroto.goodmaterial.activity.main.home.kits;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velroto.goodmaterial.R;

public class KitsListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private KitsListAdapter.ViewHolder target;

  /**
   * Every lookup is required: if the row layout lacks any of these ids, construction throws with a
   * message naming the missing field.
   */
  public KitsListAdapter$ViewHolder_ViewBinding(KitsListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRed = Utils.findRequiredViewAsType(source, R.id.iv_red, "field 'ivRed'", ImageView.class);
    target.ivHome = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'ivHome'", ImageView.class);
    target.tvHome = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tvHome'", TextView.class);
    target.ivAway = Utils.findRequiredViewAsType(source, R.id.iv_away, "field 'ivAway'", ImageView.class);
    target.tvAway = Utils.findRequiredViewAsType(source, R.id.tv_away, "field 'tvAway'", TextView.class);
    target.tvRead = Utils.findRequiredViewAsType(source, R.id.tv_read, "field 'tvRead'", TextView.class);
    target.btnLook = Utils.findRequiredViewAsType(source, R.id.btn_look, "field 'btnLook'", TextView.class);
  }

  @Override
  public void unbind() {
    KitsListAdapter.ViewHolder target = this.target;
    // A second unbind throws, since target was set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the holder outlive its row views without keeping them reachable.
    target.tvTitle = null;
    target.ivRed = null;
    target.ivHome = null;
    target.tvHome = null;
    target.ivAway = null;
    target.tvAway = null;
    target.tvRead = null;
    target.btnLook = null;
  }
}
