/*
 * Binds the activity's nine view fields by id and attaches a click handler to the back view that
 * forwards to onViewClicked; unbind reverses both. The one-argument constructor searches the
 * window's decor view, which holds the content set by setContentView. Binding must therefore
 * follow setContentView, as it does in onCreate.
 */
package com.velroto.goodmaterial.activity.main.home.experts;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velroto.goodmaterial.R;

public class FocusListActivity_ViewBinding implements Unbinder {
  private FocusListActivity target;

  private View backView;

  public FocusListActivity_ViewBinding(FocusListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FocusListActivity_ViewBinding(final FocusListActivity target, View source) {
    this.target = target;

    View view;
    // fakeStatusBar is declared as a plain View, so it is found without a type check.
    target.fakeStatusBar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvSelect1 = Utils.findRequiredViewAsType(source, R.id.tv_select1, "field 'tvSelect1'", TextView.class);
    target.tvSelect2 = Utils.findRequiredViewAsType(source, R.id.tv_select2, "field 'tvSelect2'", TextView.class);
    target.linearLayout1 = Utils.findRequiredViewAsType(source, R.id.linearLayout1, "field 'linearLayout1'", LinearLayout.class);
    target.ivBottomLine1 = Utils.findRequiredViewAsType(source, R.id.iv_bottom_line1, "field 'ivBottomLine1'", TextView.class);
    target.ivBottomLine2 = Utils.findRequiredViewAsType(source, R.id.iv_bottom_line2, "field 'ivBottomLine2'", ImageView.class);
    target.ivBootomLl = Utils.findRequiredViewAsType(source, R.id.iv_bootom_ll, "field 'ivBootomLl'", LinearLayout.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", ViewPager.class);
    // The back view is looked up only for the click method and is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself after a
    // click, so rapid repeat taps do not reach onViewClicked each time.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    FocusListActivity target = this.target;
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

    // Removing the listener drops its reference to the activity, which it holds through the
    // captured target.
    backView.setOnClickListener(null);
    backView = null;
  }
}
