/*
 * Connects CouponsListActivity to its views: the constructor finds title, rl_listview, nodataview
 * and back under a root view and assigns the first three to the activity's fields, failing if any
 * is missing or of the wrong type. The back view gets a DebouncingOnClickListener that forwards to
 * onViewClicked, so rapid repeated taps are collapsed into one. unbind clears the fields and
 * detaches that listener, and a second call throws.
 */
package com.velroto.goodmaterial.activity.main.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velroto.goodmaterial.R;
import com.velroto.goodmaterial.widget.RefreshListView;

public class CouponsListActivity_ViewBinding implements Unbinder {
    private CouponsListActivity target;

    private View backView;

    public CouponsListActivity_ViewBinding(CouponsListActivity target) {
        // Without an explicit root, the window's decor view is searched, so setContentView has to
        // have run first.
        this(target, target.getWindow().getDecorView());
    }

    public CouponsListActivity_ViewBinding(final CouponsListActivity target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.rlListview = Utils.findRequiredViewAsType(source, R.id.rl_listview, "field 'rlListview'", RefreshListView.class);
        target.nodataview = Utils.findRequiredViewAsType(source, R.id.nodataview, "field 'nodataview'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        // Kept so that unbind can remove the click listener later.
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
        CouponsListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.rlListview = null;
        target.nodataview = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
