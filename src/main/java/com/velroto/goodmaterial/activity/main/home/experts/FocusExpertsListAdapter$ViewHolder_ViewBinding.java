/*
 * Fills a followed-expert row holder's avatar, title and fan-count views from the row view,
 * throwing if any id is missing or has another type. unbind sets the three fields to null and may
 * be called once. It copies target into a local and clears the field before nulling, so any later
 * call throws.
 */
package com.velroto.goodmaterial.activity.main.home.experts;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velroto.goodmaterial.R;

public class FocusExpertsListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FocusExpertsListAdapter.ViewHolder target;

  public FocusExpertsListAdapter$ViewHolder_ViewBinding(FocusExpertsListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvFocus = Utils.findRequiredViewAsType(source, R.id.tv_focus, "field 'tvFocus'", TextView.class);
  }

  @Override
  public void unbind() {
    FocusExpertsListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvTitle = null;
    target.tvFocus = null;
  }
}
