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
     * Lazily created shared instance; there is no synchronization, so two threads calling
     * getInstance at the same moment can each build their own object.
     */
    private static ServiceArticle instance;

    public ServiceArticle() {

    }

    /**
     * Check-then-assign without locking; it relies on being called from one thread, normally the
     * main thread, to keep a single instance.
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
            // When there is no network the request is never sent, and only onFailure fires with
            // code "-1".
            callBack.onFailure(new ErrorMsg("-1", "当前网络信号较差，请检查网络设置"));
            return;
        }
        // 获取token
        String token = PreferenceUtil.getString(context, "token");
        // 拼接参数
        Map<String, Object> paramsMap = new HashMap<>();
        // The id travels twice, once in this map and once inside the path built below; changing
        // one without the other changes what the server sees.
        paramsMap.put("id", id);
        // 生成末尾参数
        String params = ConstantsBase.ARTICLE + id + ConstantsBase.ARTICLE_DETAIL;
        // 进行网络请求
        BaseHttps.getInstance().getHttpRequest(context, getCommonParam(params, token, paramsMap),
                new BaseHttpsCallback<String>() {
                    @Override
                    public void onSuccess(String s) {
                        // An empty or null body skips parsing and falls through to the "empty
                        // data" failure below.
                        if (!TextUtils.isEmpty(s)) {
                            try {
                                ArticleDetailBean bean
                                        = new Gson().fromJson(s, ArticleDetailBean.class);
                                // Throws if data or detail is missing from the JSON; the catch
                                // turns that into a failure with code "-1" instead of a crash.
                                callBack.onSuccess(bean.getData().getDetail());
                                // Without this return the "empty data" failure below would also
                                // fire after a successful callback.
                                return;
                            } catch (Exception e) {
                                e.printStackTrace();
                                // After a parse error there is no return, so control falls through
                                // and onFailure is called a second time with the "empty data"
                                // message.
                                callBack.onFailure(new ErrorMsg("-1", getWrongBack(e.getMessage())));
                            }
                        }
                        callBack.onFailure(new ErrorMsg("-1", "文章详情接口返回数据为空"));
                    }

                    @Override
                    public void onError(int i, String s) {
                        // Expects the error body to be a JSON object with a "message" key; a
                        // non-JSON, empty or message-less body throws here and onFailure is never
                        // reached.
                        Map map = new Gson().fromJson(s, HashMap.class);
                        callBack.onFailure(new ErrorMsg(String.valueOf(i),
                                getWrongBack(map.get("message").toString())));
                    }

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
            // Same offline short-circuit as the other requests, with code "-1" and no request
            // sent.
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
        String params = ConstantsBase.ARTICLE + id + ConstantsBase.ARTICLE_SALE_DETAIL;
        // 进行网络请求
        BaseHttps.getInstance().getHttpRequest(context, getCommonParam(params, token, paramsMap),
                new BaseHttpsCallback<String>() {
                    @Override
                    public void onSuccess(String s) {
                        if (!TextUtils.isEmpty(s)) {
                            try {
                                ArticleSaleDetailBean bean
                                        = new Gson().fromJson(s, ArticleSaleDetailBean.class);
                                // Unwraps data.detail; a missing level throws into the catch and
                                // is reported as code "-1".
                                callBack.onSuccess(bean.getData().getDetail());
                                return;
                            } catch (Exception e) {
                                e.printStackTrace();
                                // Falls through after the catch, so a parse failure reports twice:
                                // first the exception text, then the "empty data" message.
                                callBack.onFailure(new ErrorMsg("-1", getWrongBack(e.getMessage())));
                            }
                        }
                        callBack.onFailure(new ErrorMsg("-1", "在售文章详情接口返回数据为空"));
                    }

                    @Override
                    public void onError(int i, String s) {
                        // An error body without a "message" field throws a NullPointerException
                        // inside this callback.
                        Map map = new Gson().fromJson(s, HashMap.class);
                        callBack.onFailure(new ErrorMsg(String.valueOf(i),
                                getWrongBack(map.get("message").toString())));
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
        // Both ids go into the parameters and also into the path, with couponId placed after
        // ARTICLE_PAYMENT.
        paramsMap.put("forecast_id", forecastId);
        paramsMap.put("coupon_id", couponId);
        // 生成末尾参数
        String params = ConstantsBase.ARTICLE + forecastId + ConstantsBase.ARTICLE_PAYMENT + couponId;
        // 进行网络请求
        BaseHttps.getInstance().getHttpRequest(context, getCommonParam(params, token, paramsMap),
                new BaseHttpsCallback<String>() {
                    @Override
                    public void onSuccess(String s) {
                        if (!TextUtils.isEmpty(s)) {
                            try {
                                BaseListBack bean = new Gson().fromJson(s, BaseListBack.class);
                                callBack.onSuccess(bean);
                                return;
                            } catch (Exception e) {
                                e.printStackTrace();
                                callBack.onFailure(new ErrorMsg("-1", getWrongBack(e.getMessage())));
                            }
                        }
                        // Reached both for an empty body and after a parse exception, so a caller
                        // may see two onFailure calls for one request.
                        callBack.onFailure(new ErrorMsg("-1", "购买文章接口返回数据为空"));
                    }

                    @Override
                    public void onError(int i, String s) {
                        Map map = new Gson().fromJson(s, HashMap.class);
                        callBack.onFailure(new ErrorMsg(String.valueOf(i),
                                getWrongBack(map.get("message").toString())));
                    }

                    @Override
                    public void onFinished() {

                    }
                });
    }
}
