/*
 * Connects ArticleDetailActivity's annotated fields and click handler to the views in its layout.
 * The constructor looks up each id under the given root view and assigns the matching field. For
 * the back button, the follow button and the expert card, it also installs a listener that
 * forwards the tap to onViewClicked, and it keeps those three views so unbind can detach them
 * later. unbind works only once: it nulls every field and listener and marks the binding as
 * cleared.
 */
package com.velroto.goodmaterial.activity.main.home.article;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velroto.goodmaterial.R;

public class ArticleDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings are already gone.
   */
  private ArticleDetailActivity target;

  private View backClickView;

  private View focusClickView;

  /**
   * Kept only so unbind can remove the listener; rl_btn_experts has no field in the activity, so
   * this is the only reference to it here.
   */
  private View expertsClickView;

  public ArticleDetailActivity_ViewBinding(ArticleDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public ArticleDetailActivity_ViewBinding(final ArticleDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field when the id is missing
    // from the layout, so a layout change fails at bind time instead of leaving a null field.
    target.fakeStatusBar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    // castView checks that the view found above is an ImageView, because the same view is also
    // used as a click source.
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backClickView = view;
    // DebouncingOnClickListener drops any debounced click that comes before the main thread has
    // run once after the previous one, so a double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.sc = Utils.findRequiredViewAsType(source, R.id.sc, "field 'sc'", ScrollView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvArticleTime = Utils.findRequiredViewAsType(source, R.id.tv_article_time, "field 'tvArticleTime'", TextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvRed = Utils.findRequiredViewAsType(source, R.id.tv_red, "field 'tvRed'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_focus, "field 'tvFocus' and method 'onViewClicked'");
    target.tvFocus = Utils.castView(view, R.id.tv_focus, "field 'tvFocus'", TextView.class);
    focusClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvHome = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tvHome'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvAway = Utils.findRequiredViewAsType(source, R.id.tv_away, "field 'tvAway'", TextView.class);
    target.tvHomeResult = Utils.findRequiredViewAsType(source, R.id.tv_home_result, "field 'tvHomeResult'", TextView.class);
    target.ivHome = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'ivHome'", ImageView.class);
    target.flHome = Utils.findRequiredViewAsType(source, R.id.fl_home, "field 'flHome'", FrameLayout.class);
    target.tvDrawResult = Utils.findRequiredViewAsType(source, R.id.tv_draw_result, "field 'tvDrawResult'", TextView.class);
    target.ivDraw = Utils.findRequiredViewAsType(source, R.id.iv_draw, "field 'ivDraw'", ImageView.class);
    target.flDraw = Utils.findRequiredViewAsType(source, R.id.fl_draw, "field 'flDraw'", FrameLayout.class);
    target.tvAwayResult = Utils.findRequiredViewAsType(source, R.id.tv_away_result, "field 'tvAwayResult'", TextView.class);
    target.ivAway = Utils.findRequiredViewAsType(source, R.id.iv_away, "field 'ivAway'", ImageView.class);
    target.flAway = Utils.findRequiredViewAsType(source, R.id.fl_away, "field 'flAway'", FrameLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    // The expert card is looked up only as a click source; no field receives it.
    view = Utils.findRequiredView(source, R.id.rl_btn_experts, "method 'onViewClicked'");
    expertsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ArticleDetailActivity target = this.target;
    // A second call to unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later call to unbind hits the check above.
    this.target = null;

    target.fakeStatusBar = null;
    target.back = null;
    target.title = null;
    target.sc = null;
    target.tvTitle = null;
    target.tvArticleTime = null;
    target.ivStatus = null;
    target.ivIcon = null;
    target.tvName = null;
    target.tvRed = null;
    target.tvCount = null;
    target.tvFocus = null;
    target.tvDescription = null;
    target.tvTime = null;
    target.tvHome = null;
    target.tvScore = null;
    target.tvAway = null;
    target.tvHomeResult = null;
    target.ivHome = null;
    target.flHome = null;
    target.tvDrawResult = null;
    target.ivDraw = null;
    target.flDraw = null;
    target.tvAwayResult = null;
    target.ivAway = null;
    target.flAway = null;
    target.tvContent = null;
    target.llTitle = null;

    // The listeners are removed so that the debounced listeners, which hold the activity, no
    // longer keep it reachable from these views.
    backClickView.setOnClickListener(null);
    backClickView = null;
    focusClickView.setOnClickListener(null);
    focusClickView = null;
    expertsClickView.setOnClickListener(null);
    expertsClickView = null;
  }
}
