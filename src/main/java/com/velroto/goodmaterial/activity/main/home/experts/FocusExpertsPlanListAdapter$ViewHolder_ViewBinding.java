/*
 * Binds the eight TextViews of one plan row to the adapter's ViewHolder fields by id, and can
 * clear them again. The ViewHolder constructor triggers this through ButterKnife.bind once for
 * each inflated row. The returned Unbinder is not kept, so the fields stay set for the life of the
 * row view.
 */
package com.velroto.goodmaterial.activity.main.home.experts;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velroto.goodmaterial.R;

public class FocusExpertsPlanListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FocusExpertsPlanListAdapter.ViewHolder target;

  public FocusExpertsPlanListAdapter$ViewHolder_ViewBinding(FocusExpertsPlanListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup searches the row view passed as source. A missing id or a view that is not a
    // TextView stops binding with an exception naming the field.
    target.tvArticleTitle = Utils.findRequiredViewAsType(source, R.id.tv_article_title, "field 'tvArticleTitle'", TextView.class);
    target.tvArticleMtime = Utils.findRequiredViewAsType(source, R.id.tv_article_mtime, "field 'tvArticleMtime'", TextView.class);
    target.tvArticlePname = Utils.findRequiredViewAsType(source, R.id.tv_article_pname, "field 'tvArticlePname'", TextView.class);
    target.tvArticleSimpleleague = Utils.findRequiredViewAsType(source, R.id.tv_article_simpleleague, "field 'tvArticleSimpleleague'", TextView.class);
    target.tvArticleXname = Utils.findRequiredViewAsType(source, R.id.tv_article_xname, "field 'tvArticleXname'", TextView.class);
    target.tvArticleTime = Utils.findRequiredViewAsType(source, R.id.tv_article_time, "field 'tvArticleTime'", TextView.class);
    target.tvArticleType = Utils.findRequiredViewAsType(source, R.id.tv_article_type, "field 'tvArticleType'", TextView.class);
    target.tvArticlePrice = Utils.findRequiredViewAsType(source, R.id.tv_article_price, "field 'tvArticlePrice'", TextView.class);
  }

  @Override
  public void unbind() {
    FocusExpertsPlanListAdapter.ViewHolder target = this.target;
    // A second call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvArticleTitle = null;
    target.tvArticleMtime = null;
    target.tvArticlePname = null;
    target.tvArticleSimpleleague = null;
    target.tvArticleXname = null;
    target.tvArticleTime = null;
    target.tvArticleType = null;
    target.tvArticlePrice = null;
  }
}
