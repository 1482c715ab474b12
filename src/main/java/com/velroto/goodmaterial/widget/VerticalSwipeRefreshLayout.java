/*
 * Keeps SwipeRefreshLayout from taking gestures that begin horizontally. Each down event records
 * the start point and clears the horizontal flag. Once a move goes farther sideways than the touch
 * slop and farther sideways than vertically, no later move in that gesture is intercepted.
 */
package com.velroto.goodmaterial.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * 只在竖直拖动时下拉刷新：横向滑动（如首页轮播图）留给子 View
 */
public class VerticalSwipeRefreshLayout extends SwipeRefreshLayout {
    private final int mTouchSlop;
    private float mStartX;
    private float mStartY;
    private boolean mHorizontal;

    public VerticalSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The touch slop is the system distance a finger may move before it counts as a drag.
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mStartX = ev.getX();
                mStartY = ev.getY();
                mHorizontal = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - mStartX);
                // Once set, the flag holds for the rest of the gesture, so a later vertical drift
                // still goes to the child.
                if (mHorizontal || (dx > mTouchSlop && dx > Math.abs(ev.getY() - mStartY))) {
                    mHorizontal = true;
                    return false;
                }
                break;
        }
        // Vertical or undecided moves use the normal refresh interception.
        return super.onInterceptTouchEvent(ev);
    }
}
