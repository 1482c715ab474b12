/*
 * Finds each view of one article row inside the row's root view and stores it in the matching
 * field of the holder, then clears those fields again on unbind. The constructor does every lookup
 * at once, so a holder is complete as soon as it is built. Unbind can run once after that: a
 * second call finds the holder reference already cleared and throws.
 */
package com.velroto.goodmaterial.activity.main.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velroto.goodmaterial.R;

public class ArticleAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null here is how a repeated unbind is
   * detected.
   */
  private ArticleAdapter.ViewHolder target;

  public ArticleAdapter$ViewHolder_ViewBinding(ArticleAdapter.ViewHolder target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws if the id is missing from source or the view is
    // not of the given class; the quoted text names the field in that error. All sixteen lookups
    // are required, so item_article must hold every id.
    target.rlBtnExperts = Utils.findRequiredViewAsType(source, R.id.rl_btn_experts, "field 'rlBtnExperts'", RelativeLayout.class);
    target.ivArticleIcon = Utils.findRequiredViewAsType(source, R.id.iv_article_icon, "field 'ivArticleIcon'", ImageView.class);
    target.ivGuestIcon = Utils.findRequiredViewAsType(source, R.id.iv_guest_icon, "field 'ivGuestIcon'", ImageView.class);
    target.tvArticleName = Utils.findRequiredViewAsType(source, R.id.tv_article_name, "field 'tvArticleName'", TextView.class);
    target.tvRed = Utils.findRequiredViewAsType(source, R.id.tv_red, "field 'tvRed'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.ivSelectIcon = Utils.findRequiredViewAsType(source, R.id.iv_select_icon, "field 'ivSelectIcon'", ImageView.class);
    target.tvArticleTitle = Utils.findRequiredViewAsType(source, R.id.tv_article_title, "field 'tvArticleTitle'", TextView.class);
    target.tvArticleMtime = Utils.findRequiredViewAsType(source, R.id.tv_article_mtime, "field 'tvArticleMtime'", TextView.class);
    target.tvArticlePname = Utils.findRequiredViewAsType(source, R.id.tv_article_pname, "field 'tvArticlePname'", TextView.class);
    target.tvArticleSimpleleague = Utils.findRequiredViewAsType(source, R.id.tv_article_simpleleague, "field 'tvArticleSimpleleague'", TextView.class);
    target.tvArticleXname = Utils.findRequiredViewAsType(source, R.id.tv_article_xname, "field 'tvArticleXname'", TextView.class);
    target.llBtnArticle = Utils.findRequiredViewAsType(source, R.id.ll_btn_article, "field 'llBtnArticle'", LinearLayout.class);
    target.tvArticleTime = Utils.findRequiredViewAsType(source, R.id.tv_article_time, "field 'tvArticleTime'", TextView.class);
    target.tvArticleType = Utils.findRequiredViewAsType(source, R.id.tv_article_type, "field 'tvArticleType'", TextView.class);
    target.tvArticlePrice = Utils.findRequiredViewAsType(source, R.id.tv_article_price, "field 'tvArticlePrice'", TextView.class);
  }

  @Override
  public void unbind() {
    ArticleAdapter.ViewHolder target = this.target;
    // The reference is copied to a local and cleared before any field is touched, so a second call
    // fails here at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the holder's references to the row's views; any code reading these fields after unbind
    // sees null.
    target.rlBtnExperts = null;
    target.ivArticleIcon = null;
    target.ivGuestIcon = null;
    target.tvArticleName = null;
    target.tvRed = null;
    target.tvCount = null;
    target.ivSelectIcon = null;
    target.tvArticleTitle = null;
    target.tvArticleMtime = null;
    target.tvArticlePname = null;
    target.tvArticleSimpleleague = null;
    target.tvArticleXname = null;
    target.llBtnArticle = null;
    target.tvArticleTime = null;
    target.tvArticleType = null;
    target.tvArticlePrice = null;
  }
}
