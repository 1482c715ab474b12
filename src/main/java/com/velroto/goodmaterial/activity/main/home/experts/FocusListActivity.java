/*
 * Hosts two tabs in a ViewPager, followed experts and their plans, with an underline view that
 * slides half the screen width between the tab titles. Tapping a title switches the page, and the
 * page-change listener then recolours the titles, animates the underline and records currIndex. An
 * EventBus "updateAdds" string resets the indicator to the first tab and rebuilds both fragments
 * and the pager adapter. The listener relies on position_one, which initView measures before any
 * page change.
 */
package com.velroto.goodmaterial.activity.main.home.experts;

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

/**
 * 专家列表
 */
public class FocusListActivity extends BaseActivity {
    @BindView(R.id.fake_status_bar)
    View fakeStatusBar;
    @BindView(R.id.title)
    TextView title;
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
    private Fragment experts;//专家列表
    private Fragment plan;//专家方案
    /**
     * Half the screen width in pixels; this is the underline's x offset while the second tab is
     * selected.
     */
    private int position_one;//第二个页卡的偏移量
    private Context context;
    /**
     * Index of the selected tab, 0 or 1. The page listener compares it with the new page to choose
     * which way the underline moves.
     */
    private int currIndex = 0;//当前页卡编号
    /**
     * Page list handed to the pager adapter. It must hold only the two current fragments, so it is
     * cleared before setViews refills it.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_focus_experts_list);
        // 注册EventBus以接收更新消息
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        context = this;
        initView();
    }

    private void initView() {
        InitWidth();

        // The fake status bar is hidden only on API 21 and 22 and shown on every other version.
        if(Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1 || Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP){
            fakeStatusBar.setVisibility(View.GONE);
        }else{
            fakeStatusBar.setVisibility(View.VISIBLE);
        }
        tvSelect1.setText("关注的专家");
        tvSelect2.setText("关注的专家方案");

        // Tab clicks only move the pager; the colours and the underline change in onPageSelected.
        tvSelect1.setOnClickListener(new MyOnClickListener(0));
        tvSelect2.setOnClickListener(new MyOnClickListener(1));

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


    private void setViews() {

        experts = new FocusExpertsFragment();
        plan = new FocusExpertsPlanFragment();
        fragments.add(experts);
        fragments.add(plan);

        // Each call sets a new adapter, so a rebuild replaces the old pages. setCurrentItem(0)
        // runs before the listener is attached, so it starts no animation.
        mPager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments));
        mPager.setCurrentItem(0);
        mPager.setOnPageChangeListener(new MyOnPageChangeListener());
    }


    private void InitWidth() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // For example, a display 1080 pixels wide gives 540; odd widths are truncated, so 1081
        // also gives 540.
        position_one = (int) (dm.widthPixels / 2.0);
    }

    /**
     * 接收"updateAdds"消息后重建页面
     */
    public void onEventMainThread(String string) {
        // EventBus delivers posted String events here on the main thread; strings other than
        // "updateAdds" are ignored.
        if (!TextUtils.isEmpty(string)) {
            if ("updateAdds".equals(string)) {
                if (fragments != null) {
                    // Without clearing, setViews would append two more fragments and the pager
                    // would show four pages.
                    fragments.clear();
                }
                // setBase runs first so that the underline and currIndex match the pager, which
                // setViews returns to page 0.
                setBase();
                setViews();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void setBase() {
        Animation animation = null;
        switch (currIndex) {
            case 1:
                // Only on the second tab does the underline slide back, from position_one to 0; on
                // the first tab no animation is created.
                animation = new TranslateAnimation(position_one, 0, 0, 0);
                tvSelect2.setTextColor(context.getResources().getColor(R.color.hintcolor));
                break;
        }

        tvSelect1.setTextColor(context.getResources().getColor(R.color.white));
        if (animation != null) {
            animation.setFillAfter(true);// True:图片停在动画结束位置
            animation.setDuration(300);
            ivBottomLine1.startAnimation(animation);
        }
        // Set to 0 to match the rebuilt pager.
        currIndex = 0;
    }

    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int i, float v, int i1) {
        }

        @Override
        public void onPageSelected(int i) {
            Animation animation = null;
            switch (i) {
                case 0:
                    // Going from tab 1 to tab 0 dims the second title and slides the underline
                    // back; with position_one at 540 it moves from 540 to 0.
                    if (currIndex == 1) {
                        animation = new TranslateAnimation(position_one, 0, 0, 0);
                        tvSelect2.setTextColor(context.getResources().getColor(R.color.hintcolor));
                    }

                    tvSelect1.setTextColor(context.getResources().getColor(R.color.white));
                    break;
                case 1:
                    // Going from tab 0 to tab 1 slides the underline right by position_one and
                    // dims the first title.
                    if (currIndex == 0) {
                        animation = new TranslateAnimation(0, position_one, 0, 0);
                        tvSelect1.setTextColor(context.getResources().getColor(R.color.hintcolor));
                    }
                    tvSelect2.setTextColor(context.getResources().getColor(R.color.white));
                    break;
            }
            // Updated before the animation starts, so the next selection is compared with this
            // page.
            currIndex = i;
            animation.setFillAfter(true);// True:图片停在动画结束位置
            animation.setDuration(300);
            ivBottomLine1.startAnimation(animation);
        }

        @Override
        public void onPageScrollStateChanged(int i) {
        }
    }

    public class MyOnClickListener implements View.OnClickListener {

        private int index = 0;

        public MyOnClickListener(int i) {
            index = i;
        }

        public void onClick(View v) {
            // Selecting a page fires onPageSelected, which does the visual update.
            mPager.setCurrentItem(index);
        }
    }
}
