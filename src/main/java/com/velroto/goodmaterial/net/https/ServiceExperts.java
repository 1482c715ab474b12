/*
 * Expert requests: followed experts, their posts, an expert's detail and post history, category
 * rankings, follow/unfollow, the full list and a nickname search. Each method follows the same
 * steps: an offline check, the saved token, a path and optional parameter map, getCommonParam,
 * then the shared BaseHttps client. The anonymous BaseHttpsCallback turns the string body into a
 * bean with Gson and forwards it, or an ErrorMsg, to the caller's CallBack. Local failures use
 * code "-1" and server failures keep the code passed to onError. Only getExpertsList unwraps its
 * bean before forwarding it; the other methods hand over the whole parsed object.
 */
package com.velroto.goodmaterial.net.https;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.velroto.goodmaterial.base.ConstantsBase;
import com.velroto.goodmaterial.domain.BaseListBack;
import com.velroto.goodmaterial.domain.ErrorMsg;
import com.velroto.goodmaterial.domain.main.ExpertsBean;
import com.velroto.goodmaterial.domain.main.ExpertsDetailBean;
import com.velroto.goodmaterial.domain.main.ExpertsHistoryBean;
import com.velroto.goodmaterial.domain.main.ExpertsListBean;
import com.velroto.goodmaterial.domain.main.ExpertsPlanBean;
import com.velroto.goodmaterial.domain.main.ExpertsSearchBean;
import com.velroto.goodmaterial.domain.main.ExpertsSortListBean;
import com.velroto.goodmaterial.utils.NetWorkUtil;
import com.velroto.goodmaterial.utils.PreferenceUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 专家业务层
 */

public class ServiceExperts extends ServiceABase {

    /**
     * Set only by getInstance; because the object holds no per-request state, sharing it across
     * screens is harmless.
     */
    private static ServiceExperts instance;

    public ServiceExperts() {

    }

    /**
     * Lazily creates the shared object on the first call and returns the stored one afterwards.
     */
    public static ServiceExperts getInstance() {
        if (instance == null) {
            instance = new ServiceExperts();
        }
        return instance;
    }

    /**
     * 关注专家列表
     */
    public void getFocusExpertsList(Context context, final CallBack<ExpertsBean> callBack) {
        // 检测网络连接
        if (!NetWorkUtil.isNetworkAvailable(context)) {
            // Returns before the token is read or a request is built, so the caller gets this
            // failure at once, on its own thread.
            callBack.onFailure(new ErrorMsg("-1", "当前网络信号较差，请检查网络设置"));
            return;
        }
        // 获取token
        String token = PreferenceUtil.getString(context, "token");
        // 进行网络请求
        BaseHttps.getInstance().getHttpRequest(context, getCommonParam(ConstantsBase.FOCUS_LIST, token, null),
                new BaseHttpsCallback<String>() {
                    // A null or "" body skips the try and reaches the empty-data failure; anything
                    // else is parsed.
                    @Override
                    public void onSuccess(String response) {
                        if (!TextUtils.isEmpty(response)) {
                            try {
                                // A body of just null makes Gson return null, which is passed to
                                // onSuccess as is, because nothing here dereferences the bean.
                                ExpertsBean bean = new Gson().fromJson(response, ExpertsBean.class);
                                callBack.onSuccess(bean);
                                return;
                            } catch (Exception e) {
                                e.printStackTrace();
                                // Returns after the parse failure, so the "empty data" failure
                                // below does not follow it.
                                callBack.onFailure(new ErrorMsg("-1", getWrongBack(e.getMessage())));
                                return;
                            }
                        }
                        // Runs only for an empty body.
                        callBack.onFailure(new ErrorMsg("-1", "关注专家列表接口返回数据为空"));
                    }

                    @Override
                    public void onError(int code, String response) {
                        // Every onError here reads "message" from a JSON body; a body that is not
                        // JSON or has no message gives the generic text.
                        callBack.onFailure(new ErrorMsg(String.valueOf(code),
                                getWrongBack(getErrorMessage(response))));
                    }

                    // Empty: no shared state is set up per request, so there is nothing to undo
                    // when the call ends.
                    @Override
                    public void onFinished() {

                    }
                });
    }

    /**
     * 关注专家发文列表
     */
    public void getExpertsPlanList(Context context, final CallBack<ExpertsPlanBean> callBack) {
        // 检测网络连接
        if (!NetWorkUtil.isNetworkAvailable(context)) {
            // Offline check before any work; the failure text matches the one the other methods
            // use.
            callBack.onFailure(new ErrorMsg("-1", "当前网络信号较差，请检查网络设置"));
            return;
        }
        // 获取token
        String token = PreferenceUtil.getString(context, "token");
        // 进行网络请求
        BaseHttps.getInstance().getHttpRequest(context, getCommonParam(ConstantsBase.FOCUS_ARTICLES_LIST, token, null),
                new BaseHttpsCallback<String>() {
                    @Override
                    public void onSuccess(String response) {
                        if (!TextUtils.isEmpty(response)) {
                            try {
                                // The try also covers callBack.onSuccess, so an exception thrown
                                // by the caller there is reported back through onFailure on the
                                // same CallBack.
                                ExpertsPlanBean bean = new Gson().fromJson(response, ExpertsPlanBean.class);
                                callBack.onSuccess(bean);
                                return;
                            } catch (Exception e) {
                                e.printStackTrace();
                                callBack.onFailure(new ErrorMsg("-1", getWrongBack(e.getMessage())));
                                return;
                            }
                        }
                        callBack.onFailure(new ErrorMsg("-1", "关注专家发文列表接口返回数据为空"));
                    }

                    // The HTTP or server code is kept as a string, which keeps it separate from
                    // the local "-1" failures.
                    @Override
                    public void onError(int code, String response) {
                        callBack.onFailure(new ErrorMsg(String.valueOf(code),
                                getWrongBack(getErrorMessage(response))));
                    }

                    // No completion handling; results reach the caller only through onSuccess or
                    // onFailure.
                    @Override
                    public void onFinished() {

                    }
                });
    }

    /**
     * 专家详情
     */
    public void getExpertsDetail(Context context, int id, final CallBack<ExpertsDetailBean> callBack) {
        // 检测网络连接
        if (!NetWorkUtil.isNetworkAvailable(context)) {
            // Nothing is sent while offline; the caller gets a "-1" ErrorMsg straight away.
            callBack.onFailure(new ErrorMsg("-1", "当前网络信号较差，请检查网络设置"));
            return;
        }
        // 获取token
        String token = PreferenceUtil.getString(context, "token");
        // 拼接参数
        Map<String, Object> paramsMap = new HashMap<>();
        // The id appears twice: with id 5 the parameters hold id=5 and the path is EXPERT + "5" +
        // EXPERT_DETAIL, with no separator added by this code.
        paramsMap.put("id", id);
        // 生成末尾参数
        String path = ConstantsBase.EXPERT + id + ConstantsBase.EXPERT_DETAIL;
        // 进行网络请求
        BaseHttps.getInstance().getHttpRequest(context, getCommonParam(path, token, paramsMap),
                new BaseHttpsCallback<String>() {
                    @Override
                    public void onSuccess(String response) {
                        if (!TextUtils.isEmpty(response)) {
                            try {
                                // The parsed bean goes to the caller whole; no field is read here,
                                // so a body that is missing fields cannot throw at this point.
                                ExpertsDetailBean bean = new Gson().fromJson(response, ExpertsDetailBean.class);
                                callBack.onSuccess(bean);
                                return;
                            } catch (Exception e) {
                                e.printStackTrace();
                                // A parse error reports here once; the return keeps the "empty
                                // data" message below from following it.
                                callBack.onFailure(new ErrorMsg("-1", getWrongBack(e.getMessage())));
                                return;
                            }
                        }
                        callBack.onFailure(new ErrorMsg("-1", "专家详情接口返回数据为空"));
                    }

                    // Same mapping as the other error handlers: the server code plus the text
                    // getWrongBack returns.
                    @Override
                    public void onError(int code, String response) {
                        callBack.onFailure(new ErrorMsg(String.valueOf(code),
                                getWrongBack(getErrorMessage(response))));
                    }

                    @Override
                    public void onFinished() {

                    }
                });
    }

    /**
     * 专家历史发文列表
     */
    public void getExpertsHistory(Context context, int id, int page,
                                    int limit, final CallBack<ExpertsHistoryBean> callBack) {
        // 检测网络连接
        if (!NetWorkUtil.isNetworkAvailable(context)) {
            // Offline requests end here with a "-1" failure and make no network call.
            callBack.onFailure(new ErrorMsg("-1", "当前网络信号较差，请检查网络设置"));
            return;
        }
        // 获取token
        String token = PreferenceUtil.getString(context, "token");
        // 拼接参数
        Map<String, Object> paramsMap = new HashMap<>();
        // Unlike getExpertsDetail, the id is only in the path; page and limit go in the
        // parameters, so id 5, page 2, limit 20 give path EXPERT + "5" + EXPERT_HISTORY and
        // parameters page=2, limit=20. No range check is done on page or limit.
        paramsMap.put("page", page);
        paramsMap.put("limit", limit);
        // 生成末尾参数
        String path = ConstantsBase.EXPERT + id + ConstantsBase.EXPERT_HISTORY;
        // 进行网络请求
        BaseHttps.getInstance().getHttpRequest(context, getCommonParam(path, token, paramsMap),
                new BaseHttpsCallback<String>() {
                    @Override
                    public void onSuccess(String response) {
                        if (!TextUtils.isEmpty(response)) {
                            try {
                                // Parse errors, including Gson's syntax exceptions for a body that
                                // is not JSON, fall to the catch and become one "-1" failure
                                // carrying the exception text.
                                ExpertsHistoryBean bean = new Gson().fromJson(response, ExpertsHistoryBean.class);
                                callBack.onSuccess(bean);
                                return;
                            } catch (Exception e) {
                                e.printStackTrace();
                                callBack.onFailure(new ErrorMsg("-1", getWrongBack(e.getMessage())));
                                return;
                            }
                        }
                        callBack.onFailure(new ErrorMsg("-1", "专家历史发文列表接口返回数据为空"));
                    }

                    // The server code is forwarded as given; a response that reaches onError never
                    // goes through Gson here.
                    @Override
                    public void onError(int code, String response) {
                        callBack.onFailure(new ErrorMsg(String.valueOf(code),
                                getWrongBack(getErrorMessage(response))));
                    }

                    @Override
                    public void onFinished() {

                    }
                });
    }

    /**
     * 专家分类排行榜
     */
    public void getExpertsSort(Context context, String type, int page,
                               int limit, final CallBack<ExpertsSortListBean> callBack) {
        // 检测网络连接
        if (!NetWorkUtil.isNetworkAvailable(context)) {
            // Offline check comes first, so a null type still produces this failure rather than
            // reaching the map.
            callBack.onFailure(new ErrorMsg("-1", "当前网络信号较差，请检查网络设置"));
            return;
        }
        // 获取token
        String token = PreferenceUtil.getString(context, "token");
        // 拼接参数
        Map<String, Object> paramsMap = new HashMap<>();
        // HashMap accepts a null value, so a null type is stored as is; how getCommonParam sends
        // it is decided there.
        paramsMap.put("type", type);
        paramsMap.put("page", page);
        paramsMap.put("limit", limit);
        // 进行网络请求
        BaseHttps.getInstance().getHttpRequest(context, getCommonParam(ConstantsBase.EXPERT_LISTS_SORT, token, paramsMap),
                new BaseHttpsCallback<String>() {
                    @Override
                    public void onSuccess(String response) {
                        if (!TextUtils.isEmpty(response)) {
                            try {
                                // The ranking bean is forwarded without unwrapping, so paging
                                // fields, if the bean maps any, stay with the caller.
                                ExpertsSortListBean bean = new Gson().fromJson(response, ExpertsSortListBean.class);
                                callBack.onSuccess(bean);
                                return;
                            } catch (Exception e) {
                                e.printStackTrace();
                                callBack.onFailure(new ErrorMsg("-1", getWrongBack(e.getMessage())));
                                return;
                            }
                        }
                        callBack.onFailure(new ErrorMsg("-1", "专家分类排行榜接口返回数据为空"));
                    }

                    @Override
                    public void onError(int code, String response) {
                        // Same code-preserving error mapping as the other expert requests.
                        callBack.onFailure(new ErrorMsg(String.valueOf(code),
                                getWrongBack(getErrorMessage(response))));
                    }

                    @Override
                    public void onFinished() {

                    }
                });
    }

    /**
     * 关注/取关专家
     */
    public void getExpertsFocus(Context context, int id, final CallBack<BaseListBack> callBack) {
        // 检测网络连接
        if (!NetWorkUtil.isNetworkAvailable(context)) {
            // Fails fast while offline; the follow state is not changed because no request is
            // sent.
            callBack.onFailure(new ErrorMsg("-1", "当前网络信号较差，请检查网络设置"));
            return;
        }
        // 获取token
        String token = PreferenceUtil.getString(context, "token");
        // 拼接参数
        Map<String, Object> paramsMap = new HashMap<>();
        // The id goes into the parameters and is appended straight to EXPERT_FOCUS: id 9 gives
        // EXPERT_FOCUS + "9". This one method is used for both following and unfollowing; nothing
        // here sends which action is wanted.
        paramsMap.put("id", id);
        // 进行网络请求
        BaseHttps.getInstance().getHttpRequest(context, getCommonParam(ConstantsBase.EXPERT_FOCUS + id, token, paramsMap),
                new BaseHttpsCallback<String>() {
                    @Override
                    public void onSuccess(String response) {
                        if (!TextUtils.isEmpty(response)) {
                            try {
                                // Parsed as the generic BaseListBack and forwarded whole, like the
                                // article purchase call.
                                BaseListBack bean = new Gson().fromJson(response, BaseListBack.class);
                                callBack.onSuccess(bean);
                                return;
                            } catch (Exception e) {
                                e.printStackTrace();
                                callBack.onFailure(new ErrorMsg("-1", getWrongBack(e.getMessage())));
                                return;
                            }
                        }
                        callBack.onFailure(new ErrorMsg("-1", "关注/取关专家接口返回数据为空"));
                    }

                    @Override
                    public void onError(int code, String response) {
                        // The server code and getWrongBack's text are all the caller gets for a
                        // failed follow request.
                        callBack.onFailure(new ErrorMsg(String.valueOf(code),
                                getWrongBack(getErrorMessage(response))));
                    }

                    @Override
                    public void onFinished() {

                    }
                });
    }

    /**
     * 专家列表
     */
    public void getExpertsList(Context context, final CallBack<ExpertsListBean.DataBean> callBack) {
        // 检测网络连接
        if (!NetWorkUtil.isNetworkAvailable(context)) {
            // Offline check before the token read, as in every method here.
            callBack.onFailure(new ErrorMsg("-1", "当前网络信号较差，请检查网络设置"));
            return;
        }
        // 获取token
        String token = PreferenceUtil.getString(context, "token");
        // 进行网络请求
        BaseHttps.getInstance().getHttpRequest(context, getCommonParam(ConstantsBase.EXPERT_LISTS, token, null),
                new BaseHttpsCallback<String>() {
                    @Override
                    public void onSuccess(String response) {
                        if (!TextUtils.isEmpty(response)) {
                            try {
                                // Only this method unwraps: the caller receives getData(). A body
                                // without data passes null to onSuccess instead of throwing,
                                // unlike the article detail calls, which dereference data.
                                ExpertsListBean bean = new Gson().fromJson(response, ExpertsListBean.class);
                                callBack.onSuccess(bean.getData());
                                return;
                            } catch (Exception e) {
                                e.printStackTrace();
                                callBack.onFailure(new ErrorMsg("-1", getWrongBack(e.getMessage())));
                                return;
                            }
                        }
                        callBack.onFailure(new ErrorMsg("-1", "专家列表接口返回数据为空"));
                    }

                    @Override
                    public void onError(int code, String response) {
                        // Error handling matches the other methods even though the success path
                        // unwraps data.
                        callBack.onFailure(new ErrorMsg(String.valueOf(code),
                                getWrongBack(getErrorMessage(response))));
                    }

                    @Override
                    public void onFinished() {

                    }
                });
    }

    /**
     * 搜索专家列表
     */
    public void searchExpertsList(Context context, String nickname,
                               final CallBack<ExpertsSearchBean> callBack) {
        // 检测网络连接
        if (!NetWorkUtil.isNetworkAvailable(context)) {
            // A search made while offline fails here before the nickname is used.
            callBack.onFailure(new ErrorMsg("-1", "当前网络信号较差，请检查网络设置"));
            return;
        }
        // 获取token
        String token = PreferenceUtil.getString(context, "token");
        // 拼接参数
        Map<String, Object> paramsMap = new HashMap<>();
        // The nickname is stored as given: no trimming, no empty check and no encoding at this
        // step.
        paramsMap.put("nickname", nickname);
        // 进行网络请求
        BaseHttps.getInstance().getHttpRequest(context, getCommonParam(ConstantsBase.EXPERT_SEARCH, token, paramsMap),
                new BaseHttpsCallback<String>() {
                    @Override
                    public void onSuccess(String response) {
                        if (!TextUtils.isEmpty(response)) {
                            try {
                                // An empty search result still counts as a success; only an empty
                                // body or a parse error leads to onFailure.
                                ExpertsSearchBean bean = new Gson().fromJson(response, ExpertsSearchBean.class);
                                callBack.onSuccess(bean);
                                return;
                            } catch (Exception e) {
                                e.printStackTrace();
                                callBack.onFailure(new ErrorMsg("-1", getWrongBack(e.getMessage())));
                                return;
                            }
                        }
                        callBack.onFailure(new ErrorMsg("-1", "搜索专家接口返回数据为空"));
                    }

                    @Override
                    public void onError(int code, String response) {
                        // A JSON error body gives its "message"; anything else gives the generic
                        // text.
                        callBack.onFailure(new ErrorMsg(String.valueOf(code),
                                getWrongBack(getErrorMessage(response))));
                    }

                    // Nothing to finish per search; each call creates its own callback and
                    // parameter map, so overlapping searches share no state here.
                    @Override
                    public void onFinished() {

                    }
                });
    }
}
