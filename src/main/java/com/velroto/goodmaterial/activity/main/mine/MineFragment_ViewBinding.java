/*
 * Connects MineFragment's annotated fields and click handler to the views of an inflated layout.
 * The constructor looks up each field's view by id and assigns it straight into the fragment. It
 * then gives each clickable view a debouncing listener that forwards to onViewClicked, and keeps
 * that view in a field of its own. unbind reverses both steps, clearing the fragment's fields and
 * detaching every listener, and it may run only once per binding.
 */
package com.velroto.goodmaterial.activity.main.mine;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velroto.goodmaterial.R;
import com.velroto.goodmaterial.widget.VerticalSwipeRefreshLayout;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being filled; unbind sets it to null, and that is how a second unbind is
   * detected.
   */
  private MineFragment target;

  /**
   * Kept only so that unbind can remove the listener from this view; the same holds for the other
   * view fields below.
   */
  private View viewKefu;

  private View viewDrill;

  private View viewCard;

  private View viewBtnRecharge;

  private View viewBtnGold;

  private View viewBtnPlatinum;

  private View viewBtnDiamond;

  private View viewBtnOrder;

  private View viewBtnViporder;

  private View viewBtnQuestion;

  private View viewBtnPay;

  private View viewBtnSafe;

  private View viewBtnMore;

  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Reused for each clickable lookup; its value is copied into the matching field before the
    // next lookup overwrites it.
    View view;
    // findRequiredView throws when the id is absent from source and names the field in its
    // message, so a layout that lacks any bound id fails at bind time rather than at first use.
    target.fakeStatusBar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    // findRequiredViewAsType also checks the class of the view it finds and fails on a mismatch,
    // such as a non-TextView under tv_user.
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
    target.tvDrill = Utils.findRequiredViewAsType(source, R.id.tv_drill, "field 'tvDrill'", TextView.class);
    target.tvCard = Utils.findRequiredViewAsType(source, R.id.tv_card, "field 'tvCard'", TextView.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeContainer'", VerticalSwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.kefu, "method 'onViewClicked'");
    viewKefu = view;
    // The debouncing listener suppresses a repeated tap that arrives before the main thread has
    // re-enabled it, so a very fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All thirteen listeners call the same method, and the fragment tells them apart by the id
        // of the clicked view.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.drill, "method 'onViewClicked'");
    viewDrill = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.card, "method 'onViewClicked'");
    viewCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_recharge, "method 'onViewClicked'");
    viewBtnRecharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_gold, "method 'onViewClicked'");
    viewBtnGold = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_platinum, "method 'onViewClicked'");
    viewBtnPlatinum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_diamond, "method 'onViewClicked'");
    viewBtnDiamond = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_order, "method 'onViewClicked'");
    viewBtnOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_viporder, "method 'onViewClicked'");
    viewBtnViporder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_question, "method 'onViewClicked'");
    viewBtnQuestion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pay, "method 'onViewClicked'");
    viewBtnPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_safe, "method 'onViewClicked'");
    viewBtnSafe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_more, "method 'onViewClicked'");
    viewBtnMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fakeStatusBar = null;
    // The fragment's account callback checks tvUser for null, and that check is how it drops
    // replies that arrive after its view is gone.
    target.tvUser = null;
    target.tvDrill = null;
    target.tvCard = null;
    target.scrollview = null;
    target.swipeContainer = null;

    // Each listener is removed before its reference is dropped, because the forwarding listeners
    // hold the fragment and the views would otherwise keep it reachable.
    viewKefu.setOnClickListener(null);
    viewKefu = null;
    viewDrill.setOnClickListener(null);
    viewDrill = null;
    viewCard.setOnClickListener(null);
    viewCard = null;
    viewBtnRecharge.setOnClickListener(null);
    viewBtnRecharge = null;
    viewBtnGold.setOnClickListener(null);
    viewBtnGold = null;
    viewBtnPlatinum.setOnClickListener(null);
    viewBtnPlatinum = null;
    viewBtnDiamond.setOnClickListener(null);
    viewBtnDiamond = null;
    viewBtnOrder.setOnClickListener(null);
    viewBtnOrder = null;
    viewBtnViporder.setOnClickListener(null);
    viewBtnViporder = null;
    viewBtnQuestion.setOnClickListener(null);
    viewBtnQuestion = null;
    viewBtnPay.setOnClickListener(null);
    viewBtnPay = null;
    viewBtnSafe.setOnClickListener(null);
    viewBtnSafe = null;
    viewBtnMore.setOnClickListener(null);
    viewBtnMore = null;
  }
}
