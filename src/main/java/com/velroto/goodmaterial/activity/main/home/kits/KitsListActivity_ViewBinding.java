/*
 * Binds KitsListActivity's views: each lookup runs against a source view and its result is stored
 * in the activity's matching field, and the back view is wired to onViewClicked. unbind undoes all
 * of it and can run once.
 */
package com.velroto.goodmaterial.activity.main.home.kits;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velroto.goodmaterial.R;

public class KitsListActivity_ViewBinding implements Unbinder {
  private KitsListActivity target;

  private View backView;

  public KitsListActivity_ViewBinding(KitsListActivity target) {
    // With only the activity given, the window's decor view is the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public KitsListActivity_ViewBinding(final KitsListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, with a message naming the
    // field; the AsType variant also casts the view to the given class.
    target.fakeStatusBar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvSelect1 = Utils.findRequiredViewAsType(source, R.id.tv_select1, "field 'tvSelect1'", TextView.class);
    target.tvSelect2 = Utils.findRequiredViewAsType(source, R.id.tv_select2, "field 'tvSelect2'", TextView.class);
    target.linearLayout1 = Utils.findRequiredViewAsType(source, R.id.linearLayout1, "field 'linearLayout1'", LinearLayout.class);
    target.ivBottomLine1 = Utils.findRequiredViewAsType(source, R.id.iv_bottom_line1, "field 'ivBottomLine1'", TextView.class);
    target.ivBottomLine2 = Utils.findRequiredViewAsType(source, R.id.iv_bottom_line2, "field 'ivBottomLine2'", ImageView.class);
    target.ivBootomLl = Utils.findRequiredViewAsType(source, R.id.iv_bootom_ll, "field 'ivBootomLl'", LinearLayout.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick, which
    // forwards the clicked view to the activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    KitsListActivity target = this.target;
    // Because target is cleared on the first call, a second unbind fails here instead of touching
    // the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fakeStatusBar = null;
    target.title = null;
    target.tvSelect1 = null;
    target.tvSelect2 = null;
    target.linearLayout1 = null;
    target.ivBottomLine1 = null;
    target.ivBottomLine2 = null;
    target.ivBootomLl = null;
    target.mPager = null;

    // Removing the listener drops the back view's reference to the anonymous listener, which holds
    // the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
