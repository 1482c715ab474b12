/*
 * Shows toast messages, with a shortcut for the short duration.
 */
package com.velroto.goodmaterial.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * 提示
 */
public class ToastUtils {
    public static void showShort(Context context, String text) {
        show(context, text, Toast.LENGTH_SHORT);
    }

    public static void show(Context context, String text, int duration) {
        // Each call makes a new Toast, so rapid calls are shown one after another rather than
        // replacing the text.
        Toast.makeText(context, text, duration).show();
    }
}
