/*
 * Base for the service classes: it packs path, token and params into the map that BaseHttps reads,
 * and it defines the CallBack that reports a parsed result or an ErrorMsg. getErrorMessage pulls
 * the message out of an error body, and getWrongBack puts a generic text in its place when that
 * message is null or empty.
 */
package com.velroto.goodmaterial.net.https;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.velroto.goodmaterial.domain.ErrorMsg;

import java.util.HashMap;
import java.util.Map;

/**
 * 接口服务基类
 */
public class ServiceABase {

    public interface CallBack<T> {
        void onSuccess(T t);

        void onFailure(ErrorMsg errorMsg);
    }

    /**
     * 请求公共参数：接口路径、token、请求参数
     */
    public Map<String, Object> getCommonParam(String path, String token, Map<String, Object> params) {
        Map<String, Object> map = new HashMap<>();
        map.put("path", path);
        map.put("token", token);
        map.put("params", params);
        return map;
    }

    /**
     * 错误信息：为空时给出通用提示
     */
    public String getWrongBack(String message) {
        return TextUtils.isEmpty(message) ? "请求失败，请稍后再试" : message;
    }

    /**
     * 错误返回体里的 message：返回体为空、不是 JSON 或没有 message 时为 null
     */
    public String getErrorMessage(String response) {
        try {
            // Parsing into a HashMap needs no dedicated error class; a body with a message field
            // yields that value as text, while a non-JSON body throws and gives null.
            Map map = new Gson().fromJson(response, HashMap.class);
            return map == null || map.get("message") == null ? null : map.get("message").toString();
        } catch (Exception e) {
            return null;
        }
    }
}
