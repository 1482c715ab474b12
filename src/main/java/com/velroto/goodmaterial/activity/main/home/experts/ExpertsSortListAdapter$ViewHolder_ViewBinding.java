/*
 * Binds the five row views of an expert ranking item onto a ViewHolder's fields, and clears them
 * again. The constructor looks up each id under the given source view and throws if a view is
 * missing or has another type. unbind sets the fields to null and may run only once. A second call
 * finds target already null and throws.
 */
package com.velroto.goodmaterial.activity.main.home.experts;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velroto.goodmaterial.R;

public class ExpertsSortListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ExpertsSortListAdapter.ViewHolder target;

  public ExpertsSortListAdapter$ViewHolder_ViewBinding(ExpertsSortListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivRanking = Utils.findRequiredViewAsType(source, R.id.iv_ranking, "field 'ivRanking'", ImageView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvRate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tvRate'", TextView.class);
  }

  @Override
  public void unbind() {
    ExpertsSortListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields is what makes any later unbind call throw.
    this.target = null;

    target.ivRanking = null;
    target.ivIcon = null;
    target.tvName = null;
    target.tvState = null;
    target.tvRate = null;
  }
}
