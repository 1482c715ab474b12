/*
 * Builds display text in which one range of characters is coloured.
 */
package com.velroto.goodmaterial.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * 文字样式
 */
public class StringDesignUtil {
    /**
     * 把 text 的 start 到 end 之间的字符设为 color
     */
    public static SpannableStringBuilder getSpannableStringBuilder(String text, int color, int start, int end) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        // start is inclusive and end exclusive, e.g. text 共3条 with start 1 and end 2 colours only
        // the 3; EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge out of the colour.
        builder.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }
}
