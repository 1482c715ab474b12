/*
 * Connects RechargeCenterActivity's fields and its four tappable views. title and llMoney are
 * plain lookups. tv_alipay and tv_wechat are both assigned to fields and wired to clicks, while
 * back and btn_pay are only wired. All four taps go to the single onViewClicked, which tells them
 * apart by id. unbind nulls the four fields and removes all four listeners.
 */
package com.velroto.goodmaterial.activity.main.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velroto.goodmaterial.R;

public class RechargeCenterActivity_ViewBinding implements Unbinder {
    private RechargeCenterActivity target;

    /**
     * One field per listened view, kept only so unbind can detach its listener.
     */
    private View tvAlipayView;

    private View tvWechatView;

    private View backView;

    private View btnPayView;

    public RechargeCenterActivity_ViewBinding(RechargeCenterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RechargeCenterActivity_ViewBinding(final RechargeCenterActivity target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.llMoney = Utils.findRequiredViewAsType(source, R.id.ll_money, "field 'llMoney'", LinearLayout.class);
        // For a view that is both a field and a click source, findRequiredView fetches it once and
        // castView checks its class, so one lookup serves both.
        view = Utils.findRequiredView(source, R.id.tv_alipay, "field 'tvAlipay' and method 'onViewClicked'");
        target.tvAlipay = Utils.castView(view, R.id.tv_alipay, "field 'tvAlipay'", TextView.class);
        tvAlipayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The tapped view is passed through, and onViewClicked switches on its id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_wechat, "field 'tvWechat' and method 'onViewClicked'");
        target.tvWechat = Utils.castView(view, R.id.tv_wechat, "field 'tvWechat'", TextView.class);
        tvWechatView = view;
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
        view = Utils.findRequiredView(source, R.id.btn_pay, "method 'onViewClicked'");
        btnPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        RechargeCenterActivity target = this.target;
        // target is null after the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.llMoney = null;
        target.tvAlipay = null;
        target.tvWechat = null;

        // Clearing the listeners drops the anonymous classes' references to the activity.
        tvAlipayView.setOnClickListener(null);
        tvAlipayView = null;
        tvWechatView.setOnClickListener(null);
        tvWechatView = null;
        backView.setOnClickListener(null);
        backView = null;
        btnPayView.setOnClickListener(null);
        btnPayView = null;
    }
}
