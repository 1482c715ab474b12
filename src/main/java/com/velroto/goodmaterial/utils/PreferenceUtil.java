/*
 * Reads and writes strings and booleans in one private SharedPreferences file, which holds values
 * such as the login token and the login flag.
 */
package com.velroto.goodmaterial.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地配置：token、登录状态等
 */
public class PreferenceUtil {
    private static final String NAME = "goodmaterial";

    private static SharedPreferences get(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key) {
        // A missing key reads as the empty string, so callers test for emptiness rather than null.
        return get(context).getString(key, "");
    }

    /**
     * apply changes the in-memory values at once and writes to disk in the background, so a
     * following read already sees the new value.
     */
    public static void putString(Context context, String key, String value) {
        get(context).edit().putString(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key) {
        // A missing key reads as false, so a key never written counts as off.
        return get(context).getBoolean(key, false);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        get(context).edit().putBoolean(key, value).apply();
    }

    /**
     * 退出登录：清除 token 和登录状态
     */
    public static void clearLoginAll(Context context) {
        get(context).edit().remove("token").remove("hasLogin").apply();
    }
}
