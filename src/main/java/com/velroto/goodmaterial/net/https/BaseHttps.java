/*
 * Sends GET or POST requests through xUtils to the server_url string resource plus a path, adding
 * a bearer token header when one is given and sending the params map as query or body fields.
 * Callers build the map with ServiceABase.getCommonParam, whose keys path, token and params are
 * the ones read here. Results come back through BaseHttpsCallback: onSuccess with the body, or
 * onError with the HTTP code and error body, or -1 with a fixed JSON message, and then onFinished.
 */
package com.velroto.goodmaterial.net.https;

import android.content.Context;
import android.text.TextUtils;

import com.velroto.goodmaterial.R;

import org.xutils.common.Callback;
import org.xutils.ex.HttpException;
import org.xutils.http.HttpMethod;
import org.xutils.http.RequestParams;
import org.xutils.x;

import java.util.Map;

/**
 * 网络请求：经 xUtils 发往 server_url 上的接口
 */
public class BaseHttps {
    private static BaseHttps instance;

    /**
     * Lazily creates the shared instance on the first call; later calls return that same object.
     */
    public static BaseHttps getInstance() {
        if (instance == null) {
            instance = new BaseHttps();
        }
        return instance;
    }

    public void getHttpRequest(Context context, Map<String, Object> map, BaseHttpsCallback<String> callback) {
        request(context, HttpMethod.GET, map, callback);
    }

    public void postHttpRequest(Context context, Map<String, Object> map, BaseHttpsCallback<String> callback) {
        request(context, HttpMethod.POST, map, callback);
    }

    @SuppressWarnings("unchecked")
    private void request(Context context, HttpMethod method, Map<String, Object> map,
                         final BaseHttpsCallback<String> callback) {
        // The URL is the server_url resource with the path appended as text, so path must supply
        // any separator the base lacks.
        RequestParams params = new RequestParams(context.getString(R.string.server_url) + map.get("path"));
        String token = (String) map.get("token");
        // A null or empty token sends no Authorization header, so calls made without a login pass
        // either.
        if (!TextUtils.isEmpty(token)) {
            params.addHeader("Authorization", "Bearer " + token);
        }
        Map<String, Object> values = (Map<String, Object>) map.get("params");
        if (values != null) {
            for (Map.Entry<String, Object> entry : values.entrySet()) {
                // Every value becomes text through String.valueOf, so numbers are sent in decimal
                // form and a null value as the text null.
                String value = String.valueOf(entry.getValue());
                // POST puts the fields in the form body; GET appends them to the query string.
                if (method == HttpMethod.POST) {
                    params.addBodyParameter(entry.getKey(), value);
                } else {
                    params.addQueryStringParameter(entry.getKey(), value);
                }
            }
        }
        x.http().request(method, params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                callback.onSuccess(result);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // An HttpException carries the server's error status, so its code and body go to
                // the caller, where ServiceABase.getErrorMessage can read the message.
                if (ex instanceof HttpException) {
                    HttpException e = (HttpException) ex;
                    callback.onError(e.getCode(), e.getResult());
                } else {
                    // Any other failure, such as no connection, is reported as code -1 with a JSON
                    // body holding a message field, so the same message parsing applies.
                    callback.onError(-1, "{\"message\":\"网络请求失败\"}");
                }
            }

            // Cancellation produces no onSuccess or onError call.
            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
                // Reached after success or error alike, so callers can end a loading state here in
                // one place.
                callback.onFinished();
            }
        });
    }
}
