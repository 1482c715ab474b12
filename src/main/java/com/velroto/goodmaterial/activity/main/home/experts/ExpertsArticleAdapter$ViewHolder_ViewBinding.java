/*
 * Wires each TextView field of an ExpertsArticleAdapter row holder to its view in the inflated
 * row, and nulls those fields again on unbind. The constructor looks up all eight ids under source
 * and assigns them into the holder. unbind drops the stored holder first and then clears every
 * field, so a binding can be released only once.
 */
package com.velroto.goodmaterial.activity.main.home.experts;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velroto.goodmaterial.R;

public class ExpertsArticleAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; it becomes null once unbind has run, which is how a repeated unbind is
   * detected.
   */
  private ExpertsArticleAdapter.ViewHolder target;

  @UiThread
  public ExpertsArticleAdapter$ViewHolder_ViewBinding(ExpertsArticleAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an IllegalStateException carrying the quoted field description if the
    // id is absent under source or the view is not a TextView, so a row layout missing any of
    // these ids cannot be bound.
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
  @CallSuper
  public void unbind() {
    ExpertsArticleAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a second unbind reach the null check above
    // and throw.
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
