/*
 * Runs a countdown on a TextView such as a send-code button: each tick shows the prefix text plus
 * the remaining seconds in the tick colour and sets clickability as asked. On finish it restores
 * the original colours, makes the view clickable again and shows the finish text. The original
 * colours are captured at construction, and start must be called on the instance to begin.
 */
package com.velroto.goodmaterial.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.velroto.goodmaterial.R;

/**
 * 获取验证码按钮的倒计时：每次跳动显示剩余秒数，结束后显示结束文字（如“重新获取”）
 */
public class MyCountTime extends CountDownTimer {
    private final TextView mView;
    private final String mFinishText;
    private final String mTickText;
    private final int mTickColor;
    private final ColorStateList mColors;
    private final boolean mClickable;

    /**
     * @param tickText  倒计时中秒数前的文字
     * @param tickColor 倒计时中的文字颜色，null 用 hintcolor
     * @param clickable 倒计时中按钮是否可点
     */
    public MyCountTime(Context context, long millisInFuture, long countDownInterval, TextView view,
                       String finishText, String tickText, Integer tickColor, boolean clickable) {
        super(millisInFuture, countDownInterval);
        mView = view;
        mFinishText = finishText;
        mTickText = tickText;
        // A null tickColor selects the hintcolor resource.
        mTickColor = tickColor != null ? tickColor : context.getResources().getColor(R.color.hintcolor);
        // Captured here, before any tick recolours the view, so onFinish can restore the whole
        // colour state list and not just one colour.
        mColors = view.getTextColors();
        mClickable = clickable;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mView.setClickable(mClickable);
        mView.setTextColor(mTickColor);
        // Rounds to the nearest second, e.g. 59,600 ms left shows 60 and 59,400 ms shows 59.
        mView.setText(mTickText + Math.round(millisUntilFinished / 1000.0) + "秒");
    }

    @Override
    public void onFinish() {
        // Always clickable again at the end, whatever clickable was during the count.
        mView.setClickable(true);
        mView.setTextColor(mColors);
        mView.setText(mFinishText);
    }
}
