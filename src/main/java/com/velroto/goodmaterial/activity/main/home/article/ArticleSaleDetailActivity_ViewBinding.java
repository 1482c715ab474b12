/*
 * Binds ArticleSaleDetailActivity's title, time, icon, name, match and pay views into its fields,
 * and routes clicks on btn_pay and back to its onViewClicked. btn_pay is both a field and a click
 * target, so it is found once and then cast. back is only a click target. unbind reverses every
 * step and throws if called again.
 */
package com.velroto.goodmaterial.activity.main.home.article;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velroto.goodmaterial.R;

public class ArticleSaleDetailActivity_ViewBinding implements Unbinder {
  private ArticleSaleDetailActivity target;

  private View btnPayView;
  private View backView;

  public ArticleSaleDetailActivity_ViewBinding(ArticleSaleDetailActivity target) {
    // Uses the activity's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public ArticleSaleDetailActivity_ViewBinding(final ArticleSaleDetailActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not of the given class.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvArticleTime = Utils.findRequiredViewAsType(source, R.id.tv_article_time, "field 'tvArticleTime'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMatch = Utils.findRequiredViewAsType(source, R.id.tv_match, "field 'tvMatch'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onViewClicked'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", TextView.class);
    btnPayView = view;
    // The debouncing listener drops a click that arrives before the previous one is handled, so
    // one quick double tap opens one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ArticleSaleDetailActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvArticleTime = null;
    target.ivIcon = null;
    target.tvName = null;
    target.tvMatch = null;
    target.btnPay = null;

    // Detach the listeners, which reference the activity.
    btnPayView.setOnClickListener(null);
    btnPayView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
