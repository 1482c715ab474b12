/*
 * Fills an article row holder with thirteen views found in one inflated item and clears them on
 * unbind. The holder's constructor starts this through ButterKnife.bind. Every lookup is required,
 * so a layout that lacks any of these ids, or uses another view type for one, makes binding throw
 * IllegalStateException. The plan container is bound only as a field; its click listener is set by
 * the adapter.
 */
package com.velroto.goodmaterial.activity.main.home.kits;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velroto.goodmaterial.R;

public class NewMessageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewMessageAdapter.ViewHolder target;

  /**
   * Ids are looked up only under the row view passed as source, so each row's holder gets its own
   * views even though all rows share the same ids.
   */
  public NewMessageAdapter$ViewHolder_ViewBinding(NewMessageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivArticleIcon = Utils.findRequiredViewAsType(source, R.id.iv_article_icon, "field 'ivArticleIcon'", ImageView.class);
    target.ivGuestIcon = Utils.findRequiredViewAsType(source, R.id.iv_guest_icon, "field 'ivGuestIcon'", ImageView.class);
    target.tvArticleName = Utils.findRequiredViewAsType(source, R.id.tv_article_name, "field 'tvArticleName'", TextView.class);
    target.ivSelectIcon = Utils.findRequiredViewAsType(source, R.id.iv_select_icon, "field 'ivSelectIcon'", ImageView.class);
    target.tvArticleTitle = Utils.findRequiredViewAsType(source, R.id.tv_article_title, "field 'tvArticleTitle'", TextView.class);
    target.tvArticleMtime = Utils.findRequiredViewAsType(source, R.id.tv_article_mtime, "field 'tvArticleMtime'", TextView.class);
    target.tvArticlePname = Utils.findRequiredViewAsType(source, R.id.tv_article_pname, "field 'tvArticlePname'", TextView.class);
    target.tvArticleSimpleleague = Utils.findRequiredViewAsType(source, R.id.tv_article_simpleleague, "field 'tvArticleSimpleleague'", TextView.class);
    target.tvArticleXname = Utils.findRequiredViewAsType(source, R.id.tv_article_xname, "field 'tvArticleXname'", TextView.class);
    target.llPlan = Utils.findRequiredViewAsType(source, R.id.ll_plan, "field 'llPlan'", LinearLayout.class);
    target.tvArticleTime = Utils.findRequiredViewAsType(source, R.id.tv_article_time, "field 'tvArticleTime'", TextView.class);
    target.tvArticleType = Utils.findRequiredViewAsType(source, R.id.tv_article_type, "field 'tvArticleType'", TextView.class);
    target.tvArticlePrice = Utils.findRequiredViewAsType(source, R.id.tv_article_price, "field 'tvArticlePrice'", TextView.class);
  }

  @Override
  public void unbind() {
    // Target is read and cleared before the fields, so a second call throws instead of running
    // again. After the first call, every holder field is null.
    NewMessageAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivArticleIcon = null;
    target.ivGuestIcon = null;
    target.tvArticleName = null;
    target.ivSelectIcon = null;
    target.tvArticleTitle = null;
    target.tvArticleMtime = null;
    target.tvArticlePname = null;
    target.tvArticleSimpleleague = null;
    target.tvArticleXname = null;
    target.llPlan = null;
    target.tvArticleTime = null;
    target.tvArticleType = null;
    target.tvArticlePrice = null;
  }
}
