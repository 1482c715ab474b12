/*
 * Connects SafeCenterActivity to its views. The title, name and mobile text views are found by id
 * and assigned to the activity's fields, and taps on the back view go through a debouncing
 * listener to onViewClicked. unbind clears those fields and the listener, and a binding can be
 * unbound only once.
 */
package com.velroto.goodmaterial.activity.main.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velroto.goodmaterial.R;

public class SafeCenterActivity_ViewBinding implements Unbinder {
    private SafeCenterActivity target;

    private View backView;

    public SafeCenterActivity_ViewBinding(SafeCenterActivity target) {
        // The decor view is the lookup root, so setContentView must have run first.
        this(target, target.getWindow().getDecorView());
    }

    public SafeCenterActivity_ViewBinding(final SafeCenterActivity target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        backView = view;
        // Detaching this listener in unbind is what releases the captured activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        SafeCenterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the field resets makes a repeated unbind throw instead of running
        // twice.
        this.target = null;

        target.title = null;
        target.tvName = null;
        target.tvMobile = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
