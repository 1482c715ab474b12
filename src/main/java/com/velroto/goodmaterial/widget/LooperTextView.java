/*
 * Shows a rotating list of text tips one at a time, sliding each new tip in over 500 ms and
 * advancing every three seconds. setTipList resets the index, shows the first tip and starts the
 * self-reposting timer only when there is more than one tip. A click reports the id at the same
 * index as the tip on screen, and setType chooses the slide direction used from the next tip on.
 */
package com.velroto.goodmaterial.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * 首页广播：一次显示一条提示，定时轮换；点击时回传当前提示的 id
 */
public class LooperTextView extends TextView {
    private static final long INTERVAL = 3000;
    private ArrayList<String> mTips;
    private ArrayList<Integer> mIds;
    private int mIndex;
    private int mType;
    private LooperTextViewListener mListener;

    private final Runnable mTurn = new Runnable() {
        @Override
        public void run() {
            // Wraps to the first tip, e.g. with 3 tips index 2 becomes 0.
            mIndex = (mIndex + 1) % mTips.size();
            showTip();
            postDelayed(this, INTERVAL);
        }
    };

    public LooperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // ids may be null or shorter than the tips; a click on a tip with no matching id
                // is ignored.
                if (mListener != null && mIds != null && mIndex < mIds.size()) {
                    // Sends the id paired with the shown tip, not the index itself.
                    mListener.onImageClick(mIds.get(mIndex), v);
                }
            }
        });
    }

    /**
     * 换条方式：0 新提示自下而上滚入，其他自右向左滑入
     */
    public void setType(int type) {
        mType = type;
    }

    public void setTipList(ArrayList<String> tips, ArrayList<Integer> ids) {
        // Cancels the old cycle before the lists are replaced, so the running Runnable never reads
        // the new list with an old index.
        removeCallbacks(mTurn);
        mTips = tips;
        mIds = ids;
        mIndex = 0;
        // An empty list clears the text and starts no timer.
        if (tips.isEmpty()) {
            setText("");
            return;
        }
        showTip();
        if (tips.size() > 1) {
            postDelayed(mTurn, INTERVAL);
        }
    }

    private void showTip() {
        setText(mTips.get(mIndex));
        // Type 0 moves in from one own height below; any other type moves in from one own width to
        // the right.
        Animation in = mType == 0
                ? new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0)
                : new TranslateAnimation(Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
        in.setDuration(500);
        // startAnimation replaces any slide still running, so each tip starts its slide from the
        // beginning.
        startAnimation(in);
    }

    public void setLooperTextViewListener(LooperTextViewListener listener) {
        mListener = listener;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the rotation so the Runnable does not keep reposting after the view has left the
        // window.
        removeCallbacks(mTurn);
        super.onDetachedFromWindow();
    }

    public interface LooperTextViewListener {
        void onImageClick(int id, View view);
    }
}
