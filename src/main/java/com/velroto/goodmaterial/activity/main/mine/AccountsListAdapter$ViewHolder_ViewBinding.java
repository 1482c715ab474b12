/*
 * Fills one AccountsListAdapter row holder with its name, money and time text views, looked up in
 * that row's own view. unbind nulls the three fields.
 */
package com.velroto.goodmaterial.activity.main.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velroto.goodmaterial.R;

public class AccountsListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private AccountsListAdapter.ViewHolder target;

    public AccountsListAdapter$ViewHolder_ViewBinding(AccountsListAdapter.ViewHolder target,
            View source) {
        this.target = target;

        // Each id must exist in the row layout as a TextView; otherwise binding throws while the
        // row is being created.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    }

    @Override
    public void unbind() {
        AccountsListAdapter.ViewHolder target = this.target;
        // Only the first unbind succeeds; later calls throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.tvMoney = null;
        target.tvTime = null;
    }
}
