/*
 * Shows orders in a three-page ViewPager with tabs for all, red and black, and each page is an
 * OrderListFragment built with index 0, 1 or 2. Tapping a tab label moves the pager. Each page
 * change recolours the labels and slides the underline view from the previous tab's slot to the
 * new one, using currIndex as the previous position and position_one as the slot width. A posted
 * "updateAdds" string resets the underline to tab 0 and rebuilds the pages from scratch.
 */
package com.velroto.goodmaterial.activity.main.mine;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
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

public class OrderListActivity extends BaseActivity{
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_select1)
    TextView tvSelect1;
    @BindView(R.id.tv_select2)
    TextView tvSelect2;
    @BindView(R.id.tv_select3)
    TextView tvSelect3;
    /**
     * The underline view; only fill-after translations move it, so its current offset is wherever
     * the last animation ended.
     */
    @BindView(R.id.iv_bottom_line1)
    TextView ivBottomLine1;
    @BindView(R.id.pager)
    ViewPager mPager;
    /**
     * Page shown before the current change; onPageSelected reads it to choose where the animation
     * starts and then overwrites it.
     */
    private int currIndex = 0;// 当前页卡编号
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private Fragment all, red, black;
    /**
     * Width of one tab slot, a third of the screen width truncated to an int; a 1080 px wide
     * screen gives 360, which puts tab 2 at 720 px.
     */
    private int position_one;
    private Context _this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_list);
        // Registered here and unregistered in onDestroy, so onEventMainThread receives posted
        // strings for the whole life of the activity.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        _this = this;
        initView();
    }

    private void initView() {
        // Must run before setViews so that position_one is set before any page change can animate
        // the underline.
        InitWidth();
        title.setText("好料订单");
        tvSelect1.setText("全部");
        tvSelect2.setText("红");
        tvSelect3.setText("黑");
        tvSelect1.setOnClickListener(new MyOnClickListener(0));
        tvSelect2.setOnClickListener(new MyOnClickListener(1));
        tvSelect3.setOnClickListener(new MyOnClickListener(2));

        setViews();

    }

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    /**
     * 为ViewPager添加碎片
     */
    private void setViews() {
        // Each page is its own fragment instance, created in tab order, so the pager position and
        // the tab index line up.
        all = new OrderListFragment(0);
        red = new OrderListFragment(1);
        black = new OrderListFragment(2);
        // setViews only appends, so any caller that rebuilds must clear fragments first, as the
        // updateAdds handler does.
        fragments.add(all);
        fragments.add(red);
        fragments.add(black);
        mPager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments));
        mPager.setCurrentItem(0);
        // The page-change listener is attached after page 0 is selected, so opening the screen
        // runs no underline animation.
        mPager.setOnPageChangeListener(new MyOnPageChangeListener());
    }

    private void InitWidth() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenW = dm.widthPixels;
        position_one = (int) (screenW / 3.0);
    }

    // 头标点击监听
    public class MyOnClickListener implements View.OnClickListener {
        private int index = 0;

        public MyOnClickListener(int i) {
            index = i;
        }

        @Override
        public void onClick(View v) {
            // Only moves the pager; the recolouring and the underline movement follow from
            // onPageSelected.
            mPager.setCurrentItem(index);
        }
    }

    // 为ViewPager设置监听
    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int state) {
        }

        /**
         * 这个方法有三个参数，
         * 1、position :当前页面，及你点击滑动的页面
         * 2、positionOffset:当前页面偏移的百分比
         * 3、positionOffsetPixels:当前页面偏移的像素位置
         */
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        /**
         * 这个方法有一个参数 position为选中的页面的序号
         */
        @Override
        public void onPageSelected(int position) {
            // Each case picks the start and end x from the previous page and the new one, in slots
            // of position_one; going from page 0 to page 2 with a 360 px slot animates from 0 to
            // 720. The other labels turn to the hint colour and the selected one turns white.
            Animation animation = null;
            switch (position) {
                case 0:
                    if (currIndex == 1) {
                        animation = new TranslateAnimation(position_one, 0, 0, 0);
                        tvSelect2.setTextColor(_this.getResources().getColor(R.color.hintcolor));
                        tvSelect3.setTextColor(_this.getResources().getColor(R.color.hintcolor));
                    }
                    if (currIndex == 2) {
                        animation = new TranslateAnimation(position_one * 2, 0, 0, 0);
                        tvSelect2.setTextColor(_this.getResources().getColor(R.color.hintcolor));
                        tvSelect3.setTextColor(_this.getResources().getColor(R.color.hintcolor));
                    }
                    tvSelect1.setTextColor(_this.getResources().getColor(R.color.white));
                    break;
                case 1:
                    if (currIndex == 0) {
                        animation = new TranslateAnimation(0, position_one, 0, 0);
                        tvSelect1.setTextColor(_this.getResources().getColor(R.color.hintcolor));
                        tvSelect3.setTextColor(_this.getResources().getColor(R.color.hintcolor));
                    }
                    if (currIndex == 2) {
                        animation = new TranslateAnimation(position_one * 2, position_one, 0, 0);
                        tvSelect1.setTextColor(_this.getResources().getColor(R.color.hintcolor));
                        tvSelect3.setTextColor(_this.getResources().getColor(R.color.hintcolor));

                    }
                    tvSelect2.setTextColor(_this.getResources().getColor(R.color.white));

                    break;
                case 2:
                    if (currIndex == 0) {
                        animation = new TranslateAnimation(0, position_one * 2, 0, 0);
                        tvSelect1.setTextColor(_this.getResources().getColor(R.color.hintcolor));
                        tvSelect2.setTextColor(_this.getResources().getColor(R.color.hintcolor));
                    }
                    if (currIndex == 1) {
                        animation = new TranslateAnimation(position_one, position_one * 2, 0, 0);
                        tvSelect1.setTextColor(_this.getResources().getColor(R.color.hintcolor));
                        tvSelect2.setTextColor(_this.getResources().getColor(R.color.hintcolor));
                    }
                    tvSelect3.setTextColor(_this.getResources().getColor(R.color.white));

                    break;
            }
            // Updated before the animation starts, so the next change measures from this page.
            currIndex = position;
            // Fill-after keeps the underline at its end offset, which is where the next animation
            // starts.
            animation.setFillAfter(true);// True:图片停在动画结束位置
            animation.setDuration(300);
            ivBottomLine1.startAnimation(animation);

        }
    }

    public void onEventMainThread(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        // Only "updateAdds" does anything; any other string is ignored.
        switch (msg) {
            case "updateAdds":
                if (fragments != null) {
                    fragments.clear();//清空一下
                }
                // The underline is reset before the pager is rebuilt, because the new adapter
                // opens on page 0 and currIndex must agree with it.
                setBase();
                setViews();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Resets the highlight and the bar to tab 0; a start on tab 1 or 2 slides the bar back.
     */
    public void setBase() {
        TranslateAnimation animation = null;
        switch (currIndex) {
            default:
                break;
            case 1:
            case 2:
                // The start is position_one times the old index, so tab 2 with a 360 px slot
                // starts at 720; on tab 0 no animation is built because the bar is already there.
                animation = new TranslateAnimation(position_one * currIndex, 0, 0, 0);
                tvSelect2.setTextColor(_this.getResources().getColor(R.color.hintcolor));
                tvSelect3.setTextColor(_this.getResources().getColor(R.color.hintcolor));
        }
        tvSelect1.setTextColor(_this.getResources().getColor(R.color.white));

        if (animation != null) {
            animation.setFillAfter(true);// True:图片停在动画结束位置
            animation.setDuration(300);
            ivBottomLine1.startAnimation(animation);
        }
        // Set last so that the next onPageSelected measures from tab 0.
        currIndex = 0;
    }

}
