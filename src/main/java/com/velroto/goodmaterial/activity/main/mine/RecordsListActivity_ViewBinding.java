/*
 * Wires a RecordsListActivity to its layout. The constructor looks up the title text, the refresh
 * list and the no-data container by id, stores them in the activity's fields, and routes taps on
 * the back view to onViewClicked. unbind reverses this by nulling those fields and detaching the
 * click listener, and it may run only once per binding.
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

public class RecordsListActivity_ViewBinding implements Unbinder {
    private RecordsListActivity target;

    private View backView;

    public RecordsListActivity_ViewBinding(RecordsListActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public RecordsListActivity_ViewBinding(final RecordsListActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails with an exception naming the field when the id is absent from
        // the layout.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.rlListview = Utils.findRequiredViewAsType(source, R.id.rl_listview, "field 'rlListview'", RefreshListView.class);
        target.nodataview = Utils.findRequiredViewAsType(source, R.id.nodataview, "field 'nodataview'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        backView = view;
        // The listener holds the activity, so unbind must detach it to drop that reference.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        RecordsListActivity target = this.target;
        // Target is nulled right after this check, so a second unbind reaches it and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.rlListview = null;
        target.nodataview = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
