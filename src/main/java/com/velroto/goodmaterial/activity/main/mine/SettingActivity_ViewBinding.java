/*
 * Attaches SettingActivity to its layout. The title and version text views are found by id and
 * stored in the activity. The back and logout views each get a debouncing listener that passes the
 * tapped view to onViewClicked, which tells them apart by id. unbind clears both fields and both
 * listeners, and throws if called a second time.
 */
package com.velroto.goodmaterial.activity.main.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velroto.goodmaterial.R;

public class SettingActivity_ViewBinding implements Unbinder {
    private SettingActivity target;

    private View backView;

    private View btnLogoutView;

    public SettingActivity_ViewBinding(SettingActivity target) {
        // The decor view is the search root, so the content view must be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The same local is reused for the second view, and its own field keeps it for unbind.
        view = Utils.findRequiredView(source, R.id.btn_logout, "method 'onViewClicked'");
        btnLogoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first is what makes a later unbind throw.
        this.target = null;

        target.title = null;
        target.tvVersion = null;

        backView.setOnClickListener(null);
        backView = null;
        btnLogoutView.setOnClickListener(null);
        btnLogoutView = null;
    }
}
