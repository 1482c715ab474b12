/*
 * Looks up OrderListActivity's views in the given root, writes them into its fields, and forwards
 * debounced back taps, with the tapped view, to onViewClicked. unbind reverses this: it nulls the
 * six fields, removes the back listener and makes any later unbind throw.
 */
package com.velroto.goodmaterial.activity.main.mine;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velroto.goodmaterial.R;

/**
 * Binding helper for the activity: finds the title, the three tabs, the marker and the pager and
 * wires the back button to onViewClicked.
 */
public class OrderListActivity_ViewBinding implements Unbinder {
    private OrderListActivity target;

    private View backView;

    /**
     * The decor view is the root for lookups, so the activity's layout must already be set when
     * this runs.
     */
    public OrderListActivity_ViewBinding(OrderListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public OrderListActivity_ViewBinding(final OrderListActivity target, View source) {
        this.target = target;

        View view;
        // Every lookup here is required: an absent id, or a view not matching the stated class,
        // throws with the quoted field name.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.tvSelect1 = Utils.findRequiredViewAsType(source, R.id.tv_select1, "field 'tvSelect1'", TextView.class);
        target.tvSelect2 = Utils.findRequiredViewAsType(source, R.id.tv_select2, "field 'tvSelect2'", TextView.class);
        target.tvSelect3 = Utils.findRequiredViewAsType(source, R.id.tv_select3, "field 'tvSelect3'", TextView.class);
        target.ivBottomLine1 = Utils.findRequiredViewAsType(source, R.id.iv_bottom_line1, "field 'ivBottomLine1'", TextView.class);
        target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        // backView is held only so unbind can take its listener off.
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
        OrderListActivity target = this.target;
        // target doubles as the bound flag; null means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.tvSelect1 = null;
        target.tvSelect2 = null;
        target.tvSelect3 = null;
        target.ivBottomLine1 = null;
        target.mPager = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
