/*
 * Assigns AccountsActivity's title view and forwards debounced taps on back to onViewClicked. That
 * method takes no argument, so the tapped view is dropped. unbind nulls the field and removes the
 * listener.
 */
package com.velroto.goodmaterial.activity.main.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velroto.goodmaterial.R;

public class AccountsActivity_ViewBinding implements Unbinder {
    private AccountsActivity target;

    private View backView;

    /**
     * Searches the whole window, starting from its decor view.
     */
    public AccountsActivity_ViewBinding(AccountsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AccountsActivity_ViewBinding(final AccountsActivity target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        AccountsActivity target = this.target;
        // Calling unbind twice throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;

        // Removing the listener drops the reference that the anonymous class keeps to the
        // activity.
        backView.setOnClickListener(null);
        backView = null;
    }
}
