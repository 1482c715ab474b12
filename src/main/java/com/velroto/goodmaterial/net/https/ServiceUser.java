/*
 * Wraps the app's user-account server calls behind one shared instance reached through
 * getInstance(): password, SMS-code and registration login, verification codes, logout, profile,
 * order lists, cash log, recharge options, coupons, VIP plans and purchase, and recharge. Each
 * public method follows the same path: check connectivity, build a parameter map, pass
 * getCommonParam's result to BaseHttps as a GET or POST, then parse the string body with Gson into
 * a domain bean and hand it to the caller's CallBack. The shared state is the "token" preference.
 * The three login-style calls send an empty token and store the one the server returns, logout
 * blanks it, and every other call reads it before its request. Handled failures reach the caller
 * as an ErrorMsg, with "-1" for problems found locally and the HTTP code otherwise.
 */
package com.velroto.goodmaterial.net.https;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.velroto.goodmaterial.base.BaseApplication;
import com.velroto.goodmaterial.base.ConstantsBase;
import com.velroto.goodmaterial.db.MyDbUtils;
import com.velroto.goodmaterial.domain.BaseBack;
import com.velroto.goodmaterial.domain.BaseListBack;
import com.velroto.goodmaterial.domain.ErrorMsg;
import com.velroto.goodmaterial.domain.login.UserBean;
import com.velroto.goodmaterial.domain.login.UserLogin;
import com.velroto.goodmaterial.domain.main.OrderListBean;
import com.velroto.goodmaterial.domain.mine.AccountsListBean;
import com.velroto.goodmaterial.domain.mine.CouponsBean;
import com.velroto.goodmaterial.domain.mine.MemberBean;
import com.velroto.goodmaterial.domain.mine.RechargeListBean;
import com.velroto.goodmaterial.utils.NetWorkUtil;
import com.velroto.goodmaterial.utils.PreferenceUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Gets getCommonParam, getWrongBack and getErrorMessage from ServiceABase. No method returns a
 * value; apart from the offline check, results arrive later and only through the CallBack passed
 * in.
 */
public class ServiceUser extends ServiceABase {
    /**
     * Created lazily by getInstance and kept after that. The class declares no other fields, so
     * one instance serves every caller.
     */
    private static ServiceUser instance;

    public static ServiceUser getInstance() {
        // The first call creates the instance, and later calls return that same object.
        if (instance == null) {
            instance = new ServiceUser();
        }
        return instance;
    }

    /**
     * 登录：返回个人信息
     *
     * @param context
     * @param phone
     * @param callBack
     */
    public void login(final Context context,
                      String phone,
                      String psw,
                      final CallBack<UserLogin> callBack) {

        //1、判断网络
        if (!NetWorkUtil.isNetworkAvailable(context)) {
            // When offline, onFailure is called at once on the caller's thread with code "-1" and
            // a message asking the user to check the network settings. The method returns before
            // any request or BaseHttpsCallback is created.
            callBack.onFailure(new ErrorMsg("-1",
                    "当前网络信号较差，请检查网络设置"));
            return;
        }
        //2、参数

        Map<String, Object> map = new HashMap<>();
        MyDbUtils.getCurrentUser();
        // The body carries the phone number under "mobile" and the password under "password".
        // getCommonParam gets ConstantsBase.LOGIN and an empty token, because there is no session
        // yet.
        map.put("mobile",phone);
        map.put("password",psw);

        //3、接口请求：
        BaseHttps.getInstance().postHttpRequest(context,
                getCommonParam(ConstantsBase.LOGIN, "", map),
                new BaseHttpsCallback<String>() {
                    @Override
                    public void onSuccess(String response) {
                        //3、返回结果
                        if (!TextUtils.isEmpty(response)) {
                            // The whole JSON body is mapped onto UserLogin; the session token is
                            // read from its data object.
                            UserLogin back =
                                    new Gson().fromJson(response, UserLogin.class);
                            // The token is stored before the caller is notified, so any request
                            // the caller starts from onSuccess already reads the new token from
                            // the "token" preference. The write uses the application context, not
                            // the context passed in.
                            PreferenceUtil.putString(BaseApplication.getmContext(),"token",back.getData().getToken());
                            callBack.onSuccess(back);
                        } else {
                            // TextUtils.isEmpty is true for both null and "", so a missing body
                            // also ends here, with code "-1" and an empty message.
                            callBack.onFailure(new ErrorMsg("-1", ""));
                        }
                    }

                    @Override
                    public void onError(int code, String response) {
                        // Server or transport errors keep their numeric code as a string, so 500
                        // becomes "500". The body goes through getErrorMessage and then
                        // getWrongBack to become the message text.
                        callBack.onFailure(new ErrorMsg(String.valueOf(code), getWrongBack(getErrorMessage(response))));

                    }

                    // No work is needed at completion; onSuccess and onError have already reported
                    // to callBack.
                    @Override
                    public void onFinished() {

                    }
                });


    }

    /**
     * 登录：返回个人信息
     *
     * @param context
     * @param phone
     * @param callBack
     */
    public void codeLogin(final Context context,
                      String phone,
                      String code,
                      final CallBack<UserLogin> callBack) {

        //1、判断网络
        if (!NetWorkUtil.isNetworkAvailable(context)) {
            callBack.onFailure(new ErrorMsg("-1",
                    "当前网络信号较差，请检查网络设置"));
            return;
        }
        //2、参数

        Map<String, Object> map = new HashMap<>();
        MyDbUtils.getCurrentUser();
        map.put("mobile",phone);
        // Differs from login only in sending the SMS code under "code" instead of a password and
        // in using ConstantsBase.CODE_LOGIN. Response handling is the same, including the token
        // write.
        map.put("code",code);

        //3、接口请求：
        BaseHttps.getInstance().postHttpRequest(context,
                getCommonParam(ConstantsBase.CODE_LOGIN, "", map),
                new BaseHttpsCallback<String>() {
                    @Override
                    public void onSuccess(String response) {
                        //3、返回结果
                        if (!TextUtils.isEmpty(response)) {
                            UserLogin back =
                                    new Gson().fromJson(response, UserLogin.class);
                            // Same token write as login, so both login paths leave the stored
                            // session in the same state.
                            PreferenceUtil.putString(BaseApplication.getmContext(),"token",back.getData().getToken());
                            callBack.onSuccess(back);
                        } else {
                            callBack.onFailure(new ErrorMsg("-1", ""));
                        }
                    }

                    @Override
                    public void onError(int code, String response) {

                        callBack.onFailure(new ErrorMsg(String.valueOf(code), getWrongBack(getErrorMessage(response))));


                    }

                    @Override
                    public void onFinished() {

                    }
                });


    }

    /**
     * Asks the server for a verification code for phone. type is passed through unchanged as the
     * "type" parameter. Unlike the login calls, this is a GET and attaches whatever token is
     * stored, even before the user has logged in.
     */
    public void getMobileCode(final Context context,
                          String phone,
                      int type,
                      final CallBack<BaseListBack> callBack) {

        //1、判断网络
        if (!NetWorkUtil.isNetworkAvailable(context)) {
            callBack.onFailure(new ErrorMsg("-1",
                    "当前网络信号较差，请检查网络设置"));
            return;
        }
        //2、参数
        String token = PreferenceUtil.getString(context, "token");
        Map<String, Object> map = new HashMap<>();
        map.put("mobile",phone);
        // type is boxed to an Integer in the Object map, so getCommonParam receives a number
        // rather than a string.
        map.put("type",type);

        //3、接口请求：
        BaseHttps.getInstance().getHttpRequest(context,
                getCommonParam(ConstantsBase.GET_MOBILE_CODE, token, map),
                new BaseHttpsCallback<String>() {
                    @Override
                    public void onSuccess(String response) {
                        //3、返回结果
                        if (!TextUtils.isEmpty(response)) {
                            // The reply is parsed into the generic BaseListBack and handed to the
                            // caller; nothing is stored locally.
                            BaseListBack back =
                                    new Gson().fromJson(response, BaseListBack.class);
                            callBack.onSuccess(back);
                        } else {
                            callBack.onFailure(new ErrorMsg("-1", ""));
                        }
                    }

                    @Override
                    public void onError(int code, String response) {
                        callBack.onFailure(new ErrorMsg(String.valueOf(code), getWrongBack(getErrorMessage(response))));

                    }

                    @Override
                    public void onFinished() {

                    }
                });


    }

    /**
     * 注销
     *
     * @param context
     * @param callBack
     */
    public void logout(final Context context, final CallBack<BaseListBack> callBack) {
        //1、判断网络
        if (!NetWorkUtil.isNetworkAvailable(context)) {
            callBack.onFailure(new ErrorMsg("-1",
                    "当前网络信号较差，请检查网络设置"));
            return;
        }
        // The token that names the session to end is read here, while it is still stored.
        String token = PreferenceUtil.getString(context, "token");
        //3、接口请求：
        BaseHttps.getInstance().getHttpRequest(context,
                getCommonParam(ConstantsBase.LOGOUT, token, null),
                new BaseHttpsCallback<String>() {
                    @Override
                    public void onSuccess(String response) {
                        //3、返回结果
                        if (!TextUtils.isEmpty(response)) {
                            // Gson throws a runtime exception on malformed JSON. Catching it turns
                            // a bad body into a "-1" failure whose text comes from the exception
                            // message through getWrongBack, instead of the exception leaving the
                            // callback.
                            try {
                                BaseListBack back =
                                        new Gson().fromJson(response, BaseListBack.class);
                                // The token is blanked only after the server returns a body that
                                // parses, so an offline, failed or unparseable logout keeps the
                                // local session. The blank is written before onSuccess, so
                                // follow-up requests from the caller already send an empty token.
                                PreferenceUtil.putString(BaseApplication.getmContext(),"token","");
                                callBack.onSuccess(back);
                                // Returning here keeps the empty-body failure below from also
                                // firing after a success.
                                return;
                            } catch (Exception ex) {
                                // The stack trace goes to the log, while the caller gets only the
                                // message text.
                                ex.printStackTrace();
                                callBack.onFailure(new ErrorMsg("-1", getWrongBack(ex.getMessage())));
                                return;
                            }
                        }
                        // Reached only for an empty body; a parse exception has already
                        // reported its own message and returned.
                        callBack.onFailure(new ErrorMsg("-1", "注销接口返回数据为空"));

                    }

                    @Override
                    public void onError(int code, String response) {

                        callBack.onFailure(new ErrorMsg(String.valueOf(code), getWrongBack(getErrorMessage(response))));

                    }

                    @Override
                    public void onFinished() {

                    }
                });
    }

    /**
     * 获取用户信息
     *
     * @param context
     * @param callBack
     */
    public void getAccountDetail(final Context context, final CallBack<UserBean> callBack) {
        //1、判断网络
        if (!NetWorkUtil.isNetworkAvailable(context)) {
            callBack.onFailure(new ErrorMsg("-1",
                    "当前网络信号较差，请检查网络设置"));
            return;
        }
        // Only the stored token is sent with ConstantsBase.ACCOUNT_DETAIL; there is no parameter
        // map, so the session alone decides whose profile is returned.
        String token = PreferenceUtil.getString(context, "token");
        //3、接口请求：
        BaseHttps.getInstance().getHttpRequest(context,
                getCommonParam(ConstantsBase.ACCOUNT_DETAIL, token, null),
                new BaseHttpsCallback<String>() {
                    @Override
                    public void onSuccess(String response) {
                        //3、返回结果
                        if (!TextUtils.isEmpty(response)) {
                            try {
                                UserBean back =
                                        new Gson().fromJson(response, UserBean.class);
                                // Unlike login and logout, a successful profile read changes no
                                // stored state.
                                callBack.onSuccess(back);
                                return;
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                callBack.onFailure(new ErrorMsg("-1", getWrongBack(ex.getMessage())));
                                return;
                            }
                        }
                        // As in logout, only an empty body reaches this failure.
                        callBack.onFailure(new ErrorMsg("-1", "个人信息接口返回数据为空"));

                    }

                    @Override
                    public void onError(int code, String response) {

                        callBack.onFailure(new ErrorMsg(String.valueOf(code), getWrongBack(getErrorMessage(response))));

                    }

                    @Override
                    public void onFinished() {

                    }
                });
    }



    /**
     * 注册：
     *
     * @param context
     * @param phone
     * @param code
     * @param psw
     * @param channel
     * @param callBack
     */
    public void register(final Context context,
                         String phone,
                         String code,
                         String psw,
                         String channel,
                         final CallBack<UserLogin> callBack) {

        //1、判断网络
        if (!NetWorkUtil.isNetworkAvailable(context)) {
            callBack.onFailure(new ErrorMsg("-1",
                    "当前网络信号较差，请检查网络设置"));
            return;
        }
        //2、参数

        Map<String, Object> map = new HashMap<>();
        MyDbUtils.getCurrentUser();
        // Registration sends the phone, SMS code, chosen password and channel string together in
        // one POST to ConstantsBase.REGISTER, again with an empty token.
        map.put("mobile",phone);
        map.put("code",code);
        map.put("password",psw);
        map.put("channel",channel);

        //3、接口请求：
        BaseHttps.getInstance().postHttpRequest(context,
                getCommonParam(ConstantsBase.REGISTER, "", map),
                new BaseHttpsCallback<String>() {
                    @Override
                    public void onSuccess(String response) {
                        //3、返回结果
                        if (!TextUtils.isEmpty(response)) {
                            UserLogin back =
                                    new Gson().fromJson(response, UserLogin.class);
                            // A successful registration stores the returned token just as login
                            // does, so the new account is signed in without a separate login call.
                            PreferenceUtil.putString(BaseApplication.getmContext(),"token",back.getData().getToken());
                            callBack.onSuccess(back);
                        } else {
                            callBack.onFailure(new ErrorMsg("-1", ""));
                        }
                    }

                    @Override
                    public void onError(int code, String response) {
                        callBack.onFailure(new ErrorMsg(String.valueOf(code), getWrongBack(getErrorMessage(response))));

                    }

                    @Override
                    public void onFinished() {

                    }
                });


    }

    /**
     * 获取锦囊列表
     *
     * @param context
     * @param callBack
     */
    public void getOrderList(final Context context,int type, final CallBack<OrderListBean> callBack) {
        //1、判断网络
        if (!NetWorkUtil.isNetworkAvailable(context)) {
            callBack.onFailure(new ErrorMsg("-1",
                    "当前网络信号较差，请检查网络设置"));
            return;
        }
        String token = PreferenceUtil.getString(context, "token");
        // A raw Map accepts values of any type; type is stored boxed as an Integer.
        Map map = new HashMap();
        // The same type is also appended to the path below. For type 3 the URL becomes
        // ConstantsBase.ARTICLE_ORDERS followed by "3", and the map still carries type=3.
        map.put("type",type);
        //3、接口请求：
        BaseHttps.getInstance().getHttpRequest(context,
                getCommonParam(ConstantsBase.ARTICLE_ORDERS+type, token, map),
                new BaseHttpsCallback<String>() {
                    @Override
                    public void onSuccess(String response) {
                        //3、返回结果
                        if (!TextUtils.isEmpty(response)) {
                            try {
                                OrderListBean back =
                                        new Gson().fromJson(response, OrderListBean.class);
                                callBack.onSuccess(back);
                                return;
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                // A parse failure reports code "-1" with the Gson exception
                                // message, not the empty-body text below.
                                callBack.onFailure(new ErrorMsg("-1", getWrongBack(ex.getMessage())));
                                return;
                            }
                        }
                        // Reached only for a null or empty body, because both the success and the
                        // parse-failure branches return first.
                        callBack.onFailure(new ErrorMsg("-1", "锦囊列表接口返回数据为空"));

                    }

                    @Override
                    public void onError(int code, String response) {

                        callBack.onFailure(new ErrorMsg(String.valueOf(code), getWrongBack(getErrorMessage(response))));

                    }

                    @Override
                    public void onFinished() {

                    }
                });
    }

    /**
     * 账户余额提现记录
     *
     * @param context
     * @param callBack
     */
    public void getPlayerCashLog(final Context context, final CallBack<AccountsListBean> callBack) {
        //1、判断网络
        if (!NetWorkUtil.isNetworkAvailable(context)) {
            callBack.onFailure(new ErrorMsg("-1",
                    "当前网络信号较差，请检查网络设置"));
            return;
        }
        String token = PreferenceUtil.getString(context, "token");
        //3、接口请求：
        BaseHttps.getInstance().getHttpRequest(context,
                getCommonParam(ConstantsBase.PLAYER_CASH_LOG, token, null),
                new BaseHttpsCallback<String>() {
                    @Override
                    public void onSuccess(String response) {
                        //3、返回结果
                        if (!TextUtils.isEmpty(response)) {
                            try {
                                // The cash-log endpoint takes only the token, and the body is
                                // mapped onto AccountsListBean.
                                AccountsListBean back =
                                        new Gson().fromJson(response, AccountsListBean.class);
                                callBack.onSuccess(back);
                                return;
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                callBack.onFailure(new ErrorMsg("-1", getWrongBack(ex.getMessage())));
                                return;
                            }
                        }
                        callBack.onFailure(new ErrorMsg("-1", "锦囊列表接口返回数据为空"));

                    }

                    @Override
                    public void onError(int code, String response) {

                        callBack.onFailure(new ErrorMsg(String.valueOf(code), getWrongBack(getErrorMessage(response))));

                    }

                    @Override
                    public void onFinished() {

                    }
                });
    }

    /**
     * 充值列表
     *
     * @param context
     * @param callBack
     */
    public void getRechargeList(final Context context, final CallBack<RechargeListBean> callBack) {
        //1、判断网络
        if (!NetWorkUtil.isNetworkAvailable(context)) {
            callBack.onFailure(new ErrorMsg("-1",
                    "当前网络信号较差，请检查网络设置"));
            return;
        }
        // Recharge options are fetched with the token alone; null is passed as the parameter map,
        // so no filter or paging values are sent.
        String token = PreferenceUtil.getString(context, "token");
        //3、接口请求：
        BaseHttps.getInstance().getHttpRequest(context,
                getCommonParam(ConstantsBase.RECHARGE_LIST, token, null),
                new BaseHttpsCallback<String>() {
                    @Override
                    public void onSuccess(String response) {
                        //3、返回结果
                        if (!TextUtils.isEmpty(response)) {
                            try {
                                RechargeListBean back =
                                        new Gson().fromJson(response, RechargeListBean.class);
                                callBack.onSuccess(back);
                                return;
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                callBack.onFailure(new ErrorMsg("-1", getWrongBack(ex.getMessage())));
                                return;
                            }
                        }
                        callBack.onFailure(new ErrorMsg("-1", "锦囊列表接口返回数据为空"));

                    }

                    @Override
                    public void onError(int code, String response) {

                        callBack.onFailure(new ErrorMsg(String.valueOf(code), getWrongBack(getErrorMessage(response))));

                    }

                    @Override
                    public void onFinished() {

                    }
                });
    }

    /**
     * 优惠卷列表
     *
     * @param context
     * @param callBack
     */
    public void getCoupons(final Context context, final CallBack<CouponsBean> callBack) {
        //1、判断网络
        if (!NetWorkUtil.isNetworkAvailable(context)) {
            callBack.onFailure(new ErrorMsg("-1",
                    "当前网络信号较差，请检查网络设置"));
            return;
        }
        // Coupons are fetched for the session named by the stored token, again with a null
        // parameter map.
        String token = PreferenceUtil.getString(context, "token");
        //3、接口请求：
        BaseHttps.getInstance().getHttpRequest(context,
                getCommonParam(ConstantsBase.COUPONS, token, null),
                new BaseHttpsCallback<String>() {
                    @Override
                    public void onSuccess(String response) {
                        //3、返回结果
                        if (!TextUtils.isEmpty(response)) {
                            try {
                                CouponsBean back =
                                        new Gson().fromJson(response, CouponsBean.class);
                                callBack.onSuccess(back);
                                return;
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                callBack.onFailure(new ErrorMsg("-1", getWrongBack(ex.getMessage())));
                                return;
                            }
                        }
                        callBack.onFailure(new ErrorMsg("-1", "锦囊列表接口返回数据为空"));

                    }

                    @Override
                    public void onError(int code, String response) {

                        callBack.onFailure(new ErrorMsg(String.valueOf(code), getWrongBack(getErrorMessage(response))));

                    }

                    @Override
                    public void onFinished() {

                    }
                });
    }

    /**
     * 获取vip列表
     *
     * @param context
     * @param callBack
     */
    public void vipList(final Context context, final CallBack<MemberBean> callBack) {
        //1、判断网络
        if (!NetWorkUtil.isNetworkAvailable(context)) {
            callBack.onFailure(new ErrorMsg("-1",
                    "当前网络信号较差，请检查网络设置"));
            return;
        }
        // VIP plans are listed with no parameters beyond the token, and the body is mapped onto
        // MemberBean.
        String token = PreferenceUtil.getString(context, "token");
        //3、接口请求：
        BaseHttps.getInstance().getHttpRequest(context,
                getCommonParam(ConstantsBase.VIP_LIST, token, null),
                new BaseHttpsCallback<String>() {
                    @Override
                    public void onSuccess(String response) {
                        //3、返回结果
                        if (!TextUtils.isEmpty(response)) {
                            try {
                                MemberBean back =
                                        new Gson().fromJson(response, MemberBean.class);
                                callBack.onSuccess(back);
                                return;
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                callBack.onFailure(new ErrorMsg("-1", getWrongBack(ex.getMessage())));
                                return;
                            }
                        }
                        callBack.onFailure(new ErrorMsg("-1", "锦囊列表接口返回数据为空"));

                    }

                    @Override
                    public void onError(int code, String response) {

                        callBack.onFailure(new ErrorMsg(String.valueOf(code), getWrongBack(getErrorMessage(response))));

                    }

                    @Override
                    public void onFinished() {

                    }
                });
    }

    /**
     * 购买VIP
     *
     * @param context
     * @param levelId
     * @param monthIndex
     * @param callBack
     */
    public void buyVip(final Context context, int levelId, int monthIndex, final CallBack<BaseListBack> callBack) {
        //1、判断网络
        if (!NetWorkUtil.isNetworkAvailable(context)) {
            callBack.onFailure(new ErrorMsg("-1",
                    "当前网络信号较差，请检查网络设置"));
            return;
        }
        String token = PreferenceUtil.getString(context, "token");
        // level and month_index go into both the map and the path. levelId 2 with monthIndex 1
        // gives ConstantsBase.VIP_BUY followed by "2/1".
        Map map = new HashMap();
        map.put("level",levelId);
        map.put("month_index",monthIndex);
        //3、接口请求：
        BaseHttps.getInstance().getHttpRequest(context,
                getCommonParam(ConstantsBase.VIP_BUY+levelId+"/"+monthIndex, token, map),
                new BaseHttpsCallback<String>() {
                    @Override
                    public void onSuccess(String response) {
                        //3、返回结果
                        if (!TextUtils.isEmpty(response)) {
                            try {
                                // The purchase reply is parsed only into the generic BaseListBack.
                                // Unlike login or logout, nothing is written to preferences here.
                                BaseListBack back =
                                        new Gson().fromJson(response, BaseListBack.class);
                                callBack.onSuccess(back);
                                return;
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                callBack.onFailure(new ErrorMsg("-1", getWrongBack(ex.getMessage())));
                                return;
                            }
                        }
                        callBack.onFailure(new ErrorMsg("-1", "锦囊列表接口返回数据为空"));

                    }

                    @Override
                    public void onError(int code, String response) {

                        callBack.onFailure(new ErrorMsg(String.valueOf(code), getWrongBack(getErrorMessage(response))));

                    }

                    @Override
                    public void onFinished() {

                    }
                });
    }

    /**
     * 充值
     *
     * @param context
     * @param callBack
     */
    public void recharge(final Context context, int type, int money,final CallBack<BaseBack> callBack) {
        //1、判断网络
        if (!NetWorkUtil.isNetworkAvailable(context)) {
            callBack.onFailure(new ErrorMsg("-1",
                    "当前网络信号较差，请检查网络设置"));
            return;
        }
        String token = PreferenceUtil.getString(context, "token");

        //2、参数

        Map<String, Object> map = new HashMap<>();
        // type and money are sent as int parameters through a GET. money is an int, so this call
        // cannot express fractional amounts.
        map.put("type",type);
        map.put("money",money);

        //3、接口请求：
        BaseHttps.getInstance().getHttpRequest(context,
                getCommonParam(ConstantsBase.RECHARGE, token, map),
                new BaseHttpsCallback<String>() {
                    @Override
                    public void onSuccess(String response) {
                        //3、返回结果
                        if (!TextUtils.isEmpty(response)) {
                            try {
                                // The reply is parsed as the plain BaseBack rather than a list
                                // envelope and passed to the caller unchanged.
                                BaseBack back =
                                        new Gson().fromJson(response, BaseBack.class);
                                callBack.onSuccess(back);
                                return;
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                callBack.onFailure(new ErrorMsg("-1", getWrongBack(ex.getMessage())));
                                return;
                            }
                        }
                        callBack.onFailure(new ErrorMsg("-1", "锦囊列表接口返回数据为空"));

                    }

                    @Override
                    public void onError(int code, String response) {

                        // As in the other methods, the HTTP code becomes the ErrorMsg code, and
                        // the message is derived from the error body.
                        callBack.onFailure(new ErrorMsg(String.valueOf(code), getWrongBack(getErrorMessage(response))));

                    }

                    // As everywhere in this class, completion needs no handling of its own.
                    @Override
                    public void onFinished() {

                    }
                });
    }
}
