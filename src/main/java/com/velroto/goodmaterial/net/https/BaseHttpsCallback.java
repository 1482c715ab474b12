/*
 * Receives the outcome of one BaseHttps request: the body, or a status code with an error body,
 * followed by one finish call.
 */
package com.velroto.goodmaterial.net.https;

/**
 * 网络请求回调：成功时给出返回体，失败时给出 HTTP 状态码和错误返回体
 */
public interface BaseHttpsCallback<T> {
    void onSuccess(T t);

    void onError(int code, String response);

    void onFinished();
}
