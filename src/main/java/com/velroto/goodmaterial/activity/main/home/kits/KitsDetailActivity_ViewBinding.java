/*
 * Binds KitsDetailActivity's views to its fields and sends taps on the back view to its
 * onViewClicked. The constructor looks up each id in the given root view and assigns the result to
 * the activity. It also attaches a debounced click listener to back. unbind later clears those
 * fields and that listener, so each instance serves one bind followed by one unbind.
 */
package com.velroto.goodmaterial.activity.main.home.kits;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velroto.goodmaterial.R;

public class KitsDetailActivity_ViewBinding implements Unbinder {
  private KitsDetailActivity target;

  private View backView;

  /**
   * Uses the window's decor view as the search root, so any id in the activity's content can be
   * found.
   */
  public KitsDetailActivity_ViewBinding(KitsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public KitsDetailActivity_ViewBinding(final KitsDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not of the given class, and the quoted
    // text names the field in that error.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvHome = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tvHome'", TextView.class);
    target.ivHome = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'ivHome'", ImageView.class);
    target.tvAway = Utils.findRequiredViewAsType(source, R.id.tv_away, "field 'tvAway'", TextView.class);
    target.ivAway = Utils.findRequiredViewAsType(source, R.id.iv_away, "field 'ivAway'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // The back view is kept in backView only so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // All five stars are required lookups, so the filtered array always holds five views, in order
    // from iv_star1 to iv_star5.
    target.ivStars = Utils.arrayFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.iv_star1, "field 'ivStars'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.iv_star2, "field 'ivStars'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.iv_star3, "field 'ivStars'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.iv_star4, "field 'ivStars'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.iv_star5, "field 'ivStars'", ImageView.class));
  }

  @Override
  public void unbind() {
    KitsDetailActivity target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvType = null;
    target.tvHome = null;
    target.ivHome = null;
    target.tvAway = null;
    target.ivAway = null;
    target.tvContent = null;
    target.ivStars = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
