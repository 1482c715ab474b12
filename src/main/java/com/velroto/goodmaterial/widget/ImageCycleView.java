/*
 * Shows a horizontally paged image carousel with an optional caption strip and dot indicators,
 * built in code on a FrameLayout. setImageResources swaps in the URL and title lists, rebuilds one
 * dot per URL and starts a self-reposting Runnable that advances the pager every four seconds and
 * wraps to the first page. Every page change, from the timer or from a swipe, goes through
 * showPage to update the caption and the dot colours. The timer is removed on each new data set
 * and on detach, so at most one chain runs at a time.
 */
package com.velroto.goodmaterial.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.velroto.goodmaterial.utils.xUtilsImageUtils;

import java.util.ArrayList;

/**
 * 首页轮播图：图片用 xUtilsImageUtils 加载，定时翻页，底部圆点指示当前页；
 * 点击时回传图片的位置
 */
public class ImageCycleView extends FrameLayout {
    /**
     * Milliseconds between automatic page turns.
     */
    private static final long INTERVAL = 4000;
    private final ViewPager mPager;
    private final LinearLayout mDots;
    private final TextView mTitle;
    /**
     * Starts empty so the adapter reports zero pages before any data is set.
     */
    private ArrayList<String> mUrls = new ArrayList<>();
    private ArrayList<String> mTitles;
    private ImageCycleViewListener mListener;
    private ImageView.ScaleType mScaleType;

    private final Runnable mTurn = new Runnable() {
        @Override
        public void run() {
            // Wraps around, e.g. with 3 URLs page 2 goes to (2+1)%3 = 0; the Runnable is only
            // posted when there are at least two URLs, so the modulo never divides by zero.
            mPager.setCurrentItem((mPager.getCurrentItem() + 1) % mUrls.size());
            // Reposts itself, so turning continues until removeCallbacks stops it.
            postDelayed(this, INTERVAL);
        }
    };

    public ImageCycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPager = new ViewPager(context);
        mPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mUrls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                // Each page is a new ImageView using the scale type chosen in setImageResources.
                ImageView iv = new ImageView(getContext());
                iv.setScaleType(mScaleType);
                xUtilsImageUtils.display(iv, mUrls.get(position), false);
                iv.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null) {
                            // position is the adapter index, which is also the index into the URL
                            // list because pages are not repeated.
                            mListener.onImageClick(position, v);
                        }
                    }
                });
                container.addView(iv);
                return iv;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(Object object) {
                // POSITION_NONE makes notifyDataSetChanged drop and rebuild every page, so a new
                // URL list or scale type shows at once instead of old pages staying.
                return POSITION_NONE;
            }
        });
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Runs for swipes and timed turns alike.
                showPage(position);
            }
        });
        // Children are drawn in the order they are added: the pager first, then the caption and
        // the dots over it.
        addView(mPager);

        mTitle = new TextView(context);
        mTitle.setTextColor(Color.WHITE);
        // Translucent black behind the white caption text.
        mTitle.setBackgroundColor(0x66000000);
        mTitle.setPadding(dp(10), dp(4), dp(10), dp(4));
        mTitle.setSingleLine(true);
        addView(mTitle, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        mDots = new LinearLayout(context);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.RIGHT);
        // The dots sit 10dp from the right and 8dp from the bottom, drawn over the caption when it
        // is shown.
        lp.setMargins(0, 0, dp(10), dp(8));
        addView(mDots, lp);
    }

    /**
     * @param stype 1 图片铺满，其他按比例裁剪居中
     * @param flag  是否在底部显示标题
     */
    public void setImageResources(ArrayList<String> urls, ArrayList<String> titles,
                                  ImageCycleViewListener listener, int stype, boolean flag) {
        // Stops the previous timer first, so repeated calls never run two turning chains.
        removeCallbacks(mTurn);
        mUrls = urls;
        mTitles = titles;
        mListener = listener;
        // Set before notifyDataSetChanged so the rebuilt pages pick up the new scale type.
        mScaleType = stype == 1 ? ImageView.ScaleType.FIT_XY : ImageView.ScaleType.CENTER_CROP;
        mTitle.setVisibility(flag ? VISIBLE : GONE);
        mDots.removeAllViews();
        // One 6dp dot with a 4dp left gap per URL; showPage gives them their colours.
        for (int i = 0; i < urls.size(); i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(6), dp(6));
            lp.leftMargin = dp(4);
            mDots.addView(dot, lp);
        }
        mPager.getAdapter().notifyDataSetChanged();
        // Jumps back to the first page without animation for the new data.
        mPager.setCurrentItem(0, false);
        // Called directly because setting the page that is already current does not fire
        // onPageSelected.
        showPage(0);
        // With one image or none the carousel does not turn.
        if (urls.size() > 1) {
            postDelayed(mTurn, INTERVAL);
        }
    }

    private void showPage(int position) {
        // The title list may be shorter than the URL list; pages past its end keep the previous
        // caption.
        if (position < mTitles.size()) {
            mTitle.setText(mTitles.get(position));
        }
        for (int i = 0; i < mDots.getChildCount(); i++) {
            // A new oval drawable per dot on every page change: white for the current page,
            // translucent white for the others.
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == position ? Color.WHITE : 0x88FFFFFF);
            mDots.getChildAt(i).setBackground(dot);
        }
    }

    private int dp(int dp) {
        // Converts dp to pixels by truncation, e.g. 6dp at density 2.75 gives 16.5 and so 16
        // pixels.
        return (int) (dp * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the timer so the Runnable does not keep reposting after the view has left the
        // window.
        removeCallbacks(mTurn);
        super.onDetachedFromWindow();
    }

    public interface ImageCycleViewListener {
        void onImageClick(int position, View imageView);
    }
}
