/*
 * Article requests: fetching an article's detail, fetching its on-sale detail and buying it with a
 * coupon. Each public method checks connectivity, reads the saved token, builds a path and
 * parameter map, and passes them through getCommonParam to the shared BaseHttps client. An
 * anonymous BaseHttpsCallback then parses the string body with Gson and forwards the result, or an
 * ErrorMsg, to the caller's CallBack. Local failures (no network, empty body, parse error) use
 * code "-1", while server errors carry the code given to onError, so callers can tell the two
 * apart.
 */
package com.velroto.goodmaterial.net.https;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.velroto.goodmaterial.base.ConstantsBase;
import com.velroto.goodmaterial.domain.BaseListBack;
import com.velroto.goodmaterial.domain.ErrorMsg;
import com.velroto.goodmaterial.domain.main.ArticleDetailBean;
import com.velroto.goodmaterial.domain.main.ArticleSaleDetailBean;
import com.velroto.goodmaterial.utils.NetWorkUtil;
import com.velroto.goodmaterial.utils.PreferenceUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 文章业务层
 */

public class ServiceArticle extends ServiceABase {

    /**
     * Created lazily by getInstance and then shared by every caller that goes through it; the
     * class keeps no other state, so one object serves all requests.
     */
    private static ServiceArticle instance;

    public ServiceArticle() {

    }

    /**
     * The first call creates the object and stores it; later calls return the stored one.
     */
    public static ServiceArticle getInstance() {
        if (instance == null) {
            instance = new ServiceArticle();
        }
        return instance;
    }

    /**
     * 文章详情
     */
    public void getArticleDetail(Context context, int id, final CallBack<ArticleDetailBean.DataBean.DetailBean> callBack) {
        // 检测网络连接
        if (!NetWorkUtil.isNetworkAvailable(context)) {
            // Fails synchronously on the caller's thread before the token is read, so no request
            // is made and no BaseHttpsCallback method runs.
            callBack.onFailure(new ErrorMsg("-1", "当前网络信号较差，请检查网络设置"));
            return;
        }
        // 获取token
        String token = PreferenceUtil.getString(context, "token");
        // 拼接参数
        Map<String, Object> paramsMap = new HashMap<>();
        // Paths are built by plain string concatenation: with id 42 the path is ARTICLE, then
        // "42", then ARTICLE_DETAIL, with no separator added here, so any slashes must come from
        // the constants.
        paramsMap.put("id", id);
        // 生成末尾参数
        String path = ConstantsBase.ARTICLE + id + ConstantsBase.ARTICLE_DETAIL;
        // 进行网络请求
        BaseHttps.getInstance().getHttpRequest(context, getCommonParam(path, token, paramsMap),
                new BaseHttpsCallback<String>() {
                    @Override
                    public void onSuccess(String response) {
                        // TextUtils.isEmpty is true for both null and "", so either one skips
                        // parsing and reaches the empty-data failure below.
                        if (!TextUtils.isEmpty(response)) {
                            try {
                                // A JSON body of just null makes Gson return null, and a body
                                // without data makes getData() return null; both throw a
                                // NullPointerException on the next line, which the catch reports.
                                // A missing detail only passes null to onSuccess.
                                ArticleDetailBean bean
                                        = new Gson().fromJson(response, ArticleDetailBean.class);
                                // The try also wraps the caller's onSuccess, so an exception
                                // thrown there is caught and the same CallBack then gets onFailure
                                // after onSuccess has already run.
                                callBack.onSuccess(bean.getData().getDetail());
                                return;
                            } catch (Exception e) {
                                e.printStackTrace();
                                // Returns after a parse error, so onFailure is not called a second
                                // time with the "empty data" message.
                                callBack.onFailure(new ErrorMsg("-1", getWrongBack(e.getMessage())));
                                return;
                            }
                        }
                        callBack.onFailure(new ErrorMsg("-1", "文章详情接口返回数据为空"));
                    }

                    // The server's code is turned into a string so it sits in the same ErrorMsg
                    // field as the local "-1".
                    @Override
                    public void onError(int code, String response) {
                        // Reads the "message" key of a JSON error body; a non-JSON, empty or
                        // message-less body gives the generic text through getWrongBack.
                        callBack.onFailure(new ErrorMsg(String.valueOf(code),
                                getWrongBack(getErrorMessage(response))));
                    }

                    // Left empty: neither success nor error holds anything that needs releasing
                    // here.
                    @Override
                    public void onFinished() {

                    }
                });
    }

    /**
     * 在售文章详情
     */
    public void getArticleSaleDetail(Context context, int id,
                                     final CallBack<ArticleSaleDetailBean.DataBean.DetailBean> callBack) {
        // 检测网络连接
        if (!NetWorkUtil.isNetworkAvailable(context)) {
            // Same offline short-circuit as getArticleDetail: an immediate "-1" failure and no
            // request.
            callBack.onFailure(new ErrorMsg("-1", "当前网络信号较差，请检查网络设置"));
            return;
        }
        // 获取token
        String token = PreferenceUtil.getString(context, "token");
        // 拼接参数
        Map<String, Object> paramsMap = new HashMap<>();
        // The id is sent both as a parameter and in the path built from ARTICLE and
        // ARTICLE_SALE_DETAIL.
        paramsMap.put("id", id);
        // 生成末尾参数
        String path = ConstantsBase.ARTICLE + id + ConstantsBase.ARTICLE_SALE_DETAIL;
        // 进行网络请求
        BaseHttps.getInstance().getHttpRequest(context, getCommonParam(path, token, paramsMap),
                new BaseHttpsCallback<String>() {
                    @Override
                    public void onSuccess(String response) {
                        if (!TextUtils.isEmpty(response)) {
                            try {
                                // Parsed into a separate bean type from the plain detail, although
                                // the caller is still handed only data.detail.
                                ArticleSaleDetailBean bean
                                        = new Gson().fromJson(response, ArticleSaleDetailBean.class);
                                // If data is missing this throws and the catch reports it; if
                                // detail is missing, null reaches onSuccess.
                                callBack.onSuccess(bean.getData().getDetail());
                                return;
                            } catch (Exception e) {
                                e.printStackTrace();
                                // Returns after the catch, so a parse failure reports once, with
                                // the exception text.
                                callBack.onFailure(new ErrorMsg("-1", getWrongBack(e.getMessage())));
                                return;
                            }
                        }
                        callBack.onFailure(new ErrorMsg("-1", "在售文章详情接口返回数据为空"));
                    }

                    // Same error mapping as the other methods: the server code is kept and the
                    // message goes through getWrongBack.
                    @Override
                    public void onError(int code, String response) {
                        // An error body without a "message" field gives the generic text.
                        callBack.onFailure(new ErrorMsg(String.valueOf(code),
                                getWrongBack(getErrorMessage(response))));
                    }

                    @Override
                    public void onFinished() {

                    }
                });
    }

    /**
     * 购买文章
     */
    public void getBuyArticle(Context context, int forecastId, int couponId, final CallBack<BaseListBack> callBack) {
        // 检测网络连接
        if (!NetWorkUtil.isNetworkAvailable(context)) {
            callBack.onFailure(new ErrorMsg("-1", "当前网络信号较差，请检查网络设置"));
            return;
        }
        // 获取token
        String token = PreferenceUtil.getString(context, "token");
        // 拼接参数
        Map<String, Object> paramsMap = new HashMap<>();
        // Both ids go into the parameters and into the path: forecastId 7 and couponId 3 give
        // ARTICLE + "7" + ARTICLE_PAYMENT + "3".
        paramsMap.put("forecast_id", forecastId);
        paramsMap.put("coupon_id", couponId);
        // 生成末尾参数
        String path = ConstantsBase.ARTICLE + forecastId + ConstantsBase.ARTICLE_PAYMENT + couponId;
        // 进行网络请求
        BaseHttps.getInstance().getHttpRequest(context, getCommonParam(path, token, paramsMap),
                new BaseHttpsCallback<String>() {
                    @Override
                    public void onSuccess(String response) {
                        if (!TextUtils.isEmpty(response)) {
                            try {
                                // The whole parsed body is passed on without unwrapping, so the
                                // caller sees every field BaseListBack maps.
                                BaseListBack bean = new Gson().fromJson(response, BaseListBack.class);
                                callBack.onSuccess(bean);
                                return;
                            } catch (Exception e) {
                                e.printStackTrace();
                                callBack.onFailure(new ErrorMsg("-1", getWrongBack(e.getMessage())));
                                return;
                            }
                        }
                        // Reached only for an empty body.
                        callBack.onFailure(new ErrorMsg("-1", "购买文章接口返回数据为空"));
                    }

                    @Override
                    public void onError(int code, String response) {
                        // An error body is not parsed as BaseListBack; only the text that
                        // getErrorMessage and getWrongBack produce reaches the caller.
                        callBack.onFailure(new ErrorMsg(String.valueOf(code),
                                getWrongBack(getErrorMessage(response))));
                    }

                    // No completion work: the caller learns the outcome only through onSuccess or
                    // onFailure.
                    @Override
                    public void onFinished() {

                    }
                });
    }
}
