/*
 * Fills a CouponsListAdapter.ViewHolder with the five views of one coupon row, looking each one up
 * by id under the row view and failing if any is missing or of another type. unbind sets the five
 * fields back to null and throws IllegalStateException if it is called a second time. The holder's
 * constructor triggers this binding through ButterKnife.bind, once for each newly inflated row.
 */
package com.velroto.goodmaterial.activity.main.mine;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velroto.goodmaterial.R;

public class CouponsListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private CouponsListAdapter.ViewHolder target;

    public CouponsListAdapter$ViewHolder_ViewBinding(CouponsListAdapter.ViewHolder target,
            View source) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivUse = Utils.findRequiredViewAsType(source, R.id.iv_use, "field 'ivUse'", ImageView.class);
        target.item = Utils.findRequiredViewAsType(source, R.id.item, "field 'item'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        CouponsListAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.tvTime = null;
        target.tvTitle = null;
        target.ivUse = null;
        target.item = null;
    }
}
