/*
 * Logs a failed request as a warning that names the caller's label, the error code and the
 * message.
 */
package com.velroto.goodmaterial.utils;

import android.content.Context;
import android.util.Log;

import com.velroto.goodmaterial.domain.ErrorMsg;

/**
 * 请求失败记录
 */
public class PostHttpInfoUtils {
    private static final String TAG = "PostHttpInfo";

    public static void doPostFail(Context context, ErrorMsg msg, String what) {
        Log.w(TAG, what + "：" + msg.code + " " + msg.msg);
    }
}
