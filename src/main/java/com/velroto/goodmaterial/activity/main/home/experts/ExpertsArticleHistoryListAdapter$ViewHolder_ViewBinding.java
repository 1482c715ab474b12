/*
 * Wires the six TextView fields and the status ImageView of an ExpertsArticleHistoryListAdapter
 * row holder to views in the inflated row, and nulls them again on unbind. The constructor looks
 * up every field against source. unbind clears the stored holder before nulling the fields, so
 * only the first call succeeds and any later call throws.
 */
package com.velroto.goodmaterial.activity.main.home.experts;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velroto.goodmaterial.R;

public class ExpertsArticleHistoryListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; it is null after unbind, and that null is what the repeat check tests.
   */
  private ExpertsArticleHistoryListAdapter.ViewHolder target;

  @UiThread
  public ExpertsArticleHistoryListAdapter$ViewHolder_ViewBinding(
      ExpertsArticleHistoryListAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view of the wrong type, makes the lookup throw an IllegalStateException
    // naming the quoted field.
    target.tvArticleTitle = Utils.findRequiredViewAsType(source, R.id.tv_article_title, "field 'tvArticleTitle'", TextView.class);
    target.tvArticleMtime = Utils.findRequiredViewAsType(source, R.id.tv_article_mtime, "field 'tvArticleMtime'", TextView.class);
    target.tvArticlePname = Utils.findRequiredViewAsType(source, R.id.tv_article_pname, "field 'tvArticlePname'", TextView.class);
    target.tvArticleSimpleleague = Utils.findRequiredViewAsType(source, R.id.tv_article_simpleleague, "field 'tvArticleSimpleleague'", TextView.class);
    target.tvArticleXname = Utils.findRequiredViewAsType(source, R.id.tv_article_xname, "field 'tvArticleXname'", TextView.class);
    target.tvArticleType = Utils.findRequiredViewAsType(source, R.id.tv_article_type, "field 'tvArticleType'", TextView.class);
    // The status icon must be an ImageView; any other view type found under iv_status makes
    // binding fail.
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpertsArticleHistoryListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvArticleTitle = null;
    target.tvArticleMtime = null;
    target.tvArticlePname = null;
    target.tvArticleSimpleleague = null;
    target.tvArticleXname = null;
    target.tvArticleType = null;
    target.ivStatus = null;
  }
}
