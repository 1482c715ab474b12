/*
 * Shows two tabs, each a KitsFragment built with 0 or 1, in a ViewPager whose headers are
 * tvSelect1 and tvSelect2, with ivBottomLine1 sliding under the selected header. onCreate
 * registers with EventBus and binds views, then initView measures the tab offset, wires the header
 * clicks and builds the pager. Page changes go through MyOnPageChangeListener, which recolors the
 * headers, animates the underline and records currIndex. An "updateAdds" string event resets the
 * headers to the first tab and rebuilds the fragments and adapter from scratch.
 */
package com.velroto.goodmaterial.activity.main.home.kits;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velroto.goodmaterial.R;
import com.velroto.goodmaterial.base.BaseActivity;
import com.velroto.goodmaterial.base.MyFragmentPagerAdapter;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class KitsListActivity extends BaseActivity {

    /**
     * Distance in pixels the underline moves between the two tabs, set by InitWidth to half the
     * screen width.
     */
    private int position_one;
    /**
     * Same object as this, kept as a Context for resource lookups inside the listener classes.
     */
    private Context activity;
    private int currIndex = 0;// 当前页卡ID
    /**
     * Pager pages in order: index 0 is the fragment built with 0 and index 1 the one built with 1;
     * cleared and refilled on each rebuild.
     */
    private ArrayList<Fragment> fragments = new ArrayList<Fragment>();
    private Fragment onSale;
    private Fragment his;


    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.fake_status_bar)
    View fakeStatusBar;
    @BindView(R.id.tv_select1)
    TextView tvSelect1;
    @BindView(R.id.tv_select2)
    TextView tvSelect2;
    @BindView(R.id.linearLayout1)
    LinearLayout linearLayout1;
    @BindView(R.id.iv_bottom_line1)
    TextView ivBottomLine1;
    @BindView(R.id.iv_bottom_line2)
    ImageView ivBottomLine2;
    @BindView(R.id.iv_bootom_ll)
    LinearLayout ivBootomLl;
    @BindView(R.id.pager)
    ViewPager mPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kits);
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);

        activity = this;
        initView();
    }

    private void initView() {
        InitWidth();
        // Hides the fake status bar view on API 21 and 22 and shows it on every other level.
        if (Build.VERSION.SDK_INT == 22 || Build.VERSION.SDK_INT == 21) {
            fakeStatusBar.setVisibility(View.GONE);
        } else {
            fakeStatusBar.setVisibility(View.VISIBLE);
        }
        tvSelect1.setText("在售锦囊");
        tvSelect2.setText("历史锦囊");

        // The number given to each listener is the pager page that header selects.
        tvSelect1.setOnClickListener(new MyOnClickListener(0));
        tvSelect2.setOnClickListener(new MyOnClickListener(1));

        setViews();
    }

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.back) {
            finish();
        }
    }

    /**
     * Creates new fragment instances and a new adapter on every call, so a second call replaces
     * the pages; the list must be empty first, since add appends and the pages would otherwise
     * appear twice.
     */
    private void setViews() {
        onSale = new KitsFragment(0);
        his = new KitsFragment(1);

        fragments.add(onSale);
        fragments.add(his);

        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments);

        mPager.setAdapter(adapter);
        mPager.setCurrentItem(0);
        mPager.setOnPageChangeListener(new MyOnPageChangeListener());
    }

    private void InitWidth() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // A 1080-pixel-wide screen gives 540; an odd width such as 1081 gives 540.5, truncated to
        // 540.
        position_one = (int) (dm.widthPixels / 2.0);
    }

    public class MyOnClickListener implements View.OnClickListener {
        private int index = 0;

        public MyOnClickListener(int i) {
            index = i;
        }

        @Override
        public void onClick(View v) {
            mPager.setCurrentItem(index);
        }
    }

    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        /**
         * Moving to page 1 slides the underline from 0 to position_one, and moving back to page 0
         * slides it from position_one to 0; the header left behind gets hintcolor and the selected
         * one white.
         */
        @Override
        public void onPageSelected(int position) {
            Animation animation = null;
            switch (position) {
                case 0:
                    if (currIndex == 1) {
                        animation = new TranslateAnimation(
                                position_one, 0, 0, 0);
                        tvSelect2.setTextColor(activity.getResources()
                                .getColor(R.color.hintcolor));
                    }
                    tvSelect1.setTextColor(activity.getResources().getColor(R.color.white));
                    break;
                case 1:
                    if (currIndex == 0) {
                        animation = new TranslateAnimation(0, position_one, 0, 0);
                        tvSelect1.setTextColor(activity.getResources().getColor(R.color.hintcolor));
                    }
                    tvSelect2.setTextColor(activity.getResources().getColor(R.color.white));
                    break;
            }

            // Stored before the animation starts so the next selection compares against this page.
            currIndex = position;
            animation.setFillAfter(true);// True:图片停在动画结束位置
            // The slide takes 300 ms.
            animation.setDuration(300);
            ivBottomLine1.startAnimation(animation);
        }

    }

    /**
     * EventBus routes posted String events to this method on the main thread by its name; only the
     * exact string "updateAdds" triggers a rebuild, and null or empty strings are ignored.
     */
    public void onEventMainThread(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            if ("updateAdds".equals(msg)) {
                if (fragments != null) {
                    fragments.clear();
                }
                // setBase runs first so currIndex is 0 and the headers show tab 0, matching the
                // new pager, which starts at page 0.
                setBase();
                setViews();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate so EventBus stops holding this activity.
        EventBus.getDefault().unregister(this);

    }

    /**
     * 设置初始首页状态
     */
    public void setBase() {
        // Only when tab 1 was selected is there an offset to undo; from tab 0 no animation is
        // created and none starts.
        Animation animation = null;
        if (currIndex == 1) {

            animation = new TranslateAnimation(position_one, 0, 0, 0);
            tvSelect2.setTextColor(activity.getResources().getColor(R.color.hintcolor));
        }

        tvSelect1.setTextColor(activity.getResources().getColor(R.color.white));

        if (animation != null) {
            animation.setFillAfter(true);// True:图片停在动画结束位置
            animation.setDuration(300);
            ivBottomLine1.startAnimation(animation);
        }
        currIndex = 0;
    }
}
