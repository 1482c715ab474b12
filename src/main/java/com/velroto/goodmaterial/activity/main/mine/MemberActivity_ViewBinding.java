/*
 * Connects MemberActivity's fields and click handler to the views of its layout. The constructor
 * looks up each view by id, throwing if one is absent or of the wrong type, and gives the eight
 * clickable ids a debouncing listener that forwards to onViewClicked. The clickable views are also
 * kept in their own fields so unbind can detach the listeners after clearing every bound field on
 * the activity.
 */
package com.velroto.goodmaterial.activity.main.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velroto.goodmaterial.R;

public class MemberActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null marks the binding as already cleared.
   */
  private MemberActivity target;

  /**
   * Click targets kept separately so unbind can remove their listeners; back and btn_open have no
   * activity field, so these are their only references here.
   */
  private View llItem1View;

  private View llItem2View;

  private View llItem3View;

  private View rbGoldView;

  private View rbPlatinumView;

  private View rbDiamondView;

  private View backView;

  private View btnOpenView;

  public MemberActivity_ViewBinding(MemberActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's content can be found
    // by id.
    this(target, target.getWindow().getDecorView());
  }

  public MemberActivity_ViewBinding(final MemberActivity target, View source) {
    this.target = target;

    View view;
    // fakeStatusBar is kept as a plain View, so no type check is applied.
    target.fakeStatusBar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivMember = Utils.findRequiredViewAsType(source, R.id.iv_member, "field 'ivMember'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvVip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tvVip'", TextView.class);
    target.tvPrice1 = Utils.findRequiredViewAsType(source, R.id.tv_price1, "field 'tvPrice1'", TextView.class);
    // The description string goes into the exception message if the view is missing.
    view = Utils.findRequiredView(source, R.id.ll_item1, "field 'llItem1' and method 'onViewClicked'");
    target.llItem1 = Utils.castView(view, R.id.ll_item1, "field 'llItem1'", LinearLayout.class);
    llItem1View = view;
    // The debouncing listener ignores further clicks until a message posted to the main thread
    // after the current click has run, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_price2, "field 'tvPrice2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_item2, "field 'llItem2' and method 'onViewClicked'");
    target.llItem2 = Utils.castView(view, R.id.ll_item2, "field 'llItem2'", LinearLayout.class);
    llItem2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPrice3 = Utils.findRequiredViewAsType(source, R.id.tv_price3, "field 'tvPrice3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_item3, "field 'llItem3' and method 'onViewClicked'");
    target.llItem3 = Utils.castView(view, R.id.ll_item3, "field 'llItem3'", LinearLayout.class);
    llItem3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivCard1 = Utils.findRequiredViewAsType(source, R.id.iv_card1, "field 'ivCard1'", ImageView.class);
    target.ivCard2 = Utils.findRequiredViewAsType(source, R.id.iv_card2, "field 'ivCard2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rb_gold, "field 'rbGold' and method 'onViewClicked'");
    target.rbGold = Utils.castView(view, R.id.rb_gold, "field 'rbGold'", ImageView.class);
    rbGoldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_platinum, "field 'rbPlatinum' and method 'onViewClicked'");
    target.rbPlatinum = Utils.castView(view, R.id.rb_platinum, "field 'rbPlatinum'", ImageView.class);
    rbPlatinumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_diamond, "field 'rbDiamond' and method 'onViewClicked'");
    target.rbDiamond = Utils.castView(view, R.id.rb_diamond, "field 'rbDiamond'", ImageView.class);
    rbDiamondView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // back and btn_open are looked up only to attach clicks; the activity stores no field for
    // them.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_open, "method 'onViewClicked'");
    btnOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MemberActivity target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fakeStatusBar = null;
    target.title = null;
    target.ivIcon = null;
    target.tvName = null;
    target.ivMember = null;
    target.tvTime = null;
    target.tvVip = null;
    target.tvPrice1 = null;
    target.llItem1 = null;
    target.tvPrice2 = null;
    target.llItem2 = null;
    target.tvPrice3 = null;
    target.llItem3 = null;
    target.ivCard1 = null;
    target.ivCard2 = null;
    target.rbGold = null;
    target.rbPlatinum = null;
    target.rbDiamond = null;

    // Removing the listeners drops the views' references to the activity held through the
    // anonymous listener objects.
    llItem1View.setOnClickListener(null);
    llItem1View = null;
    llItem2View.setOnClickListener(null);
    llItem2View = null;
    llItem3View.setOnClickListener(null);
    llItem3View = null;
    rbGoldView.setOnClickListener(null);
    rbGoldView = null;
    rbPlatinumView.setOnClickListener(null);
    rbPlatinumView = null;
    rbDiamondView.setOnClickListener(null);
    rbDiamondView = null;
    backView.setOnClickListener(null);
    backView = null;
    btnOpenView.setOnClickListener(null);
    btnOpenView = null;
  }
}
