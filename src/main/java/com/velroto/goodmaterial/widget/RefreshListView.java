/*
 * Adds pull-to-refresh and load-more to a ListView without header or footer views. onTouchEvent
 * records where a drag starts only while the list is at its top, shifts the whole list down by
 * half the drag, and on release calls onRefresh if the shift reached 30dp and no refresh is
 * running. onScrollStateChanged calls onLoadMore when scrolling stops with the last row visible.
 * onRefreshComplete clears the refreshing flag and records whether more can load, and both
 * callbacks go to a single OnRefreshListener.
 */
package com.velroto.goodmaterial.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * 在顶部下拉松手刷新、滑到最后一行加载更多的 ListView。
 * 不加头尾 View，所以条目点击的 position 就是数据下标。
 */
public class RefreshListView extends ListView implements AbsListView.OnScrollListener {
    private final float mRefreshDistance;
    private OnRefreshListener mOnRefreshListener;
    /**
     * -1 means no drag is being tracked.
     */
    private float mDownY = -1;
    /**
     * Blocks a second onRefresh until onRefreshComplete clears it.
     */
    private boolean mRefreshing;
    private boolean mNoMore;

    public RefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 30dp in pixels, e.g. 90 pixels at density 3.
        mRefreshDistance = 30 * getResources().getDisplayMetrics().density;
        setOnScrollListener(this);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mOnRefreshListener = listener;
    }

    /**
     * 结束下拉刷新状态；noMore 为 true 时滑到底部不再加载更多
     */
    public void onRefreshComplete(boolean noMore) {
        mRefreshing = false;
        mNoMore = noMore;
    }

    private boolean isAtTop() {
        // At the top when the first item is shown and its top edge has not scrolled above the
        // list, or when the list has no children.
        return getFirstVisiblePosition() == 0 && (getChildCount() == 0 || getChildAt(0).getTop() >= 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // getRawY is in screen coordinates, so the recorded start does not move when the
                // list itself is shifted.
                mDownY = isAtTop() ? ev.getRawY() : -1;
                break;
            case MotionEvent.ACTION_MOVE:
                // A drag that began mid-list starts being tracked once it scrolls back to the top,
                // from that point.
                if (mDownY < 0 && isAtTop()) {
                    mDownY = ev.getRawY();
                }
                // 下拉时整个列表跟着手指下移一半的距离，下移超过 30dp 松手即刷新
                if (mDownY >= 0) {
                    // Upward movement is clamped to 0, e.g. a 100-pixel pull shifts the list 50
                    // pixels.
                    setTranslationY(Math.max(0, ev.getRawY() - mDownY) / 2);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Because of the halving the finger must travel twice the threshold, e.g. 60dp for
                // a 30dp shift.
                if (getTranslationY() >= mRefreshDistance && !mRefreshing && mOnRefreshListener != null) {
                    mRefreshing = true;
                    mOnRefreshListener.onRefresh();
                }
                // Snaps back without animation whether or not a refresh started.
                setTranslationY(0);
                mDownY = -1;
                break;
        }
        // The event always goes on to ListView, so normal scrolling and taps still work during a
        // pull.
        return super.onTouchEvent(ev);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Fires only once scrolling settles with the final row visible; after
        // onRefreshComplete(true) it stops firing.
        if (scrollState == SCROLL_STATE_IDLE && !mNoMore && mOnRefreshListener != null
                && getCount() > 0 && getLastVisiblePosition() == getCount() - 1) {
            mOnRefreshListener.onLoadMore();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    public interface OnRefreshListener {
        void onRefresh();

        void onLoadMore();
    }
}
