/*
 * Connects MainHomeFragment to its layout: the constructor finds each view by id in source, stores
 * it in the fragment's field, and gives the seven clickable views listeners that all forward to
 * onViewClicked. ButterKnife.bind creates this object in the fragment's onCreateView, and the
 * fragment keeps it as an Unbinder. unbind undoes all of this and can run only once.
 */
package com.velroto.goodmaterial.activity.main.home;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velroto.goodmaterial.R;
import com.velroto.goodmaterial.widget.ImageCycleView;
import com.velroto.goodmaterial.widget.LooperTextView;
import com.velroto.goodmaterial.widget.VerticalSwipeRefreshLayout;

public class MainHomeFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which also marks the bindings as cleared.
     */
    private MainHomeFragment target;

    /**
     * Kept only so unbind can remove their click listeners.
     */
    private View icon1View;
    private View icon2View;
    private View icon3View;
    private View icon4View;
    private View ivVoucherView;
    private View ivLotteryView;
    private View btnMoreView;

    public MainHomeFragment_ViewBinding(final MainHomeFragment target, View source) {
        this.target = target;

        // A missing id makes this throw, with a message that includes the given description of the
        // field.
        target.fakeStatusBar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
        // Also casts the found view to the given class, failing when the layout holds a view of
        // another type.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.adView = Utils.findRequiredViewAsType(source, R.id.ad_view, "field 'adView'", ImageCycleView.class);
        target.looperview = Utils.findRequiredViewAsType(source, R.id.looperview, "field 'looperview'", LooperTextView.class);
        target.lvHomeNews = Utils.findRequiredViewAsType(source, R.id.lv_home_news, "field 'lvHomeNews'", RecyclerView.class);
        target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
        target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeContainer'", VerticalSwipeRefreshLayout.class);
        // All seven listeners call the same method, which tells the views apart by their ids.
        icon1View = Utils.findRequiredView(source, R.id.icon1, "method 'onViewClicked'");
        // ButterKnife's debouncing listener ignores further clicks until the main thread enables
        // them again, so quick repeated taps run the handler once.
        icon1View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        icon2View = Utils.findRequiredView(source, R.id.icon2, "method 'onViewClicked'");
        icon2View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        icon3View = Utils.findRequiredView(source, R.id.icon3, "method 'onViewClicked'");
        icon3View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        icon4View = Utils.findRequiredView(source, R.id.icon4, "method 'onViewClicked'");
        icon4View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        ivVoucherView = Utils.findRequiredView(source, R.id.iv_voucher, "method 'onViewClicked'");
        ivVoucherView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        ivLotteryView = Utils.findRequiredView(source, R.id.iv_lottery, "method 'onViewClicked'");
        ivLotteryView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        btnMoreView = Utils.findRequiredView(source, R.id.btn_more, "method 'onViewClicked'");
        btnMoreView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        MainHomeFragment target = this.target;
        // A second call finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the fragment's view fields are null, which its delayed callbacks check before
        // using them.
        target.fakeStatusBar = null;
        target.title = null;
        target.adView = null;
        target.looperview = null;
        target.lvHomeNews = null;
        target.scrollview = null;
        target.swipeContainer = null;

        // Each listener is removed before its reference is dropped, so the views no longer hold
        // the fragment.
        icon1View.setOnClickListener(null);
        icon1View = null;
        icon2View.setOnClickListener(null);
        icon2View = null;
        icon3View.setOnClickListener(null);
        icon3View = null;
        icon4View.setOnClickListener(null);
        icon4View = null;
        ivVoucherView.setOnClickListener(null);
        ivVoucherView = null;
        ivLotteryView.setOnClickListener(null);
        ivLotteryView = null;
        btnMoreView.setOnClickListener(null);
        btnMoreView = null;
    }
}
