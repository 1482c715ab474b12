/*
 * Expert ranking screen with three tabs over a ViewPager; each page is an ExpertsSortListFragment
 * built with its ranking type. initView sets one tab's width to a third of the screen, wires tab
 * taps to the pager, and listens for page changes. On each change it slides the underline view
 * from the old tab to the new one and recolors both tabs. currIndex carries the previous tab from
 * one change to the next.
 */
package com.velroto.goodmaterial.activity.main.home.experts;

import android.os.Bundle;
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

import java.util.ArrayList;

/**
 * 专家排行：命中率、连红榜、回报率三个页卡
 */
public class ExpertsListActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_select1)
    TextView tvSelect1;
    @BindView(R.id.tv_select2)
    TextView tvSelect2;
    @BindView(R.id.tv_select3)
    TextView tvSelect3;
    @BindView(R.id.iv_bottom_line1)
    TextView ivBottomLine1;
    @BindView(R.id.pager)
    ViewPager mPager;
    private TextView[] tabs;
    private int currIndex = 0;// 当前页卡编号
    /**
     * Width of one tab in pixels: the screen width divided by 3 and truncated, e.g. 1080 gives
     * 360.
     */
    private int position_one;//一个页卡的宽度

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_experts_list);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        position_one = (int) (dm.widthPixels / 3.0);
        title.setText("专家排行");
        tabs = new TextView[]{tvSelect1, tvSelect2, tvSelect3};
        String[] names = {"命中率", "连红榜", "回报率"};
        // Same order as names and tabs: tab i gets names[i] and a fragment for types[i].
        String[] types = {"red_article", "red", "rate_of_return"};
        ArrayList<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < tabs.length; i++) {
            // A final copy of i, so each lambda captures its own tab index.
            final int index = i;
            tabs[i].setText(names[i]);
            tabs[i].setOnClickListener(v -> mPager.setCurrentItem(index));
            fragments.add(new ExpertsSortListFragment(types[i]));
        }
        mPager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments));
        // The page listener is set only after this, so the initial selection runs no animation or
        // recolor.
        mPager.setCurrentItem(0);
        mPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // 下划线从原页卡滑到选中的页卡
                Animation animation = new TranslateAnimation(position_one * currIndex, position_one * position, 0, 0);
                tabs[currIndex].setTextColor(getResources().getColor(R.color.hintcolor));
                tabs[position].setTextColor(getResources().getColor(R.color.white));
                // Updated only after the old tab is recolored, since that step still needs the
                // previous index.
                currIndex = position;
                animation.setFillAfter(true);// True:图片停在动画结束位置
                animation.setDuration(300);
                ivBottomLine1.startAnimation(animation);
            }
        });
    }

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        finish();
    }
}
