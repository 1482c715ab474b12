/*
 * Connects AccountsListFragment to its layout: the constructor looks up rl_listview and nodataview
 * under the given root view and assigns them to the fragment's fields, failing if either is
 * missing or of the wrong type, and unbind clears them again.
 */
package com.velroto.goodmaterial.activity.main.mine;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velroto.goodmaterial.R;
import com.velroto.goodmaterial.widget.RefreshListView;

public class AccountsListFragment_ViewBinding implements Unbinder {
    private AccountsListFragment target;

    public AccountsListFragment_ViewBinding(AccountsListFragment target, View source) {
        this.target = target;

        target.rlListview = Utils.findRequiredViewAsType(source, R.id.rl_listview, "field 'rlListview'", RefreshListView.class);
        target.nodataview = Utils.findRequiredViewAsType(source, R.id.nodataview, "field 'nodataview'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        AccountsListFragment target = this.target;
        // A second unbind throws instead of passing silently, so each binding can be released only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlListview = null;
        target.nodataview = null;
    }
}
