/*
 * Assigns OrderListFragment's list and empty-state view from its inflated layout. unbind nulls
 * both, which is why the fragment's failure path checks rlListview for null.
 */
package com.velroto.goodmaterial.activity.main.mine;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velroto.goodmaterial.R;
import com.velroto.goodmaterial.widget.RefreshListView;

public class OrderListFragment_ViewBinding implements Unbinder {
    private OrderListFragment target;

    public OrderListFragment_ViewBinding(OrderListFragment target, View source) {
        this.target = target;

        // Both lookups are required and throw if the id is missing or the class differs.
        target.rlListview = Utils.findRequiredViewAsType(source, R.id.rl_listview, "field 'rlListview'", RefreshListView.class);
        target.nodataview = Utils.findRequiredViewAsType(source, R.id.nodataview, "field 'nodataview'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        OrderListFragment target = this.target;
        // Only one unbind per binding is allowed.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlListview = null;
        target.nodataview = null;
    }
}
