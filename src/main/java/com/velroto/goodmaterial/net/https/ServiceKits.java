/*
 * Fetches the kits list, a kit's detail and the kit orders for a match, and buys a kit, over HTTP,
 * passing each parsed result to a CallBack supplied by the caller. Every request method first
 * checks that a network is available, then reads the saved login token. It builds the request with
 * getCommonParam from an endpoint path and optional parameters, and sends it with
 * BaseHttps.getHttpRequest. The anonymous handler parses a non-empty body with Gson into that
 * method's bean type. An empty body, a parse error or an HTTP error each become a single onFailure
 * call. Callers reach the methods through the shared object from getInstance.
 */
package com.velroto.goodmaterial.net.https;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.velroto.goodmaterial.base.ConstantsBase;
import com.velroto.goodmaterial.domain.BaseListBack;
import com.velroto.goodmaterial.domain.ErrorMsg;
import com.velroto.goodmaterial.domain.main.KitsBean;
import com.velroto.goodmaterial.domain.main.KitsDetailBean;
import com.velroto.goodmaterial.domain.main.KitsOrderBean;
import com.velroto.goodmaterial.utils.NetWorkUtil;
import com.velroto.goodmaterial.utils.PreferenceUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 锦囊数据接口
 */
public class ServiceKits extends ServiceABase {

	private static ServiceKits instance = null;

	/**
	 * Returns the shared instance, creating it on the first call and returning the same object on
	 * later calls.
	 */
	public static ServiceKits getInstance() {
		if (null == instance) {
			instance = new ServiceKits();
		}
		return instance;
	}

	/**
	 * 获取锦囊列表
	 */
	public void getKitsList(final Context context, int matchId, final CallBack<KitsBean> callBack) {
		// With no network, no request is made. The caller gets a failure with code "-1" at once,
		// and the method returns before reading the token.
		if (!NetWorkUtil.isNetworkAvailable(context)) {
			callBack.onFailure(new ErrorMsg("-1", "当前网络信号较差，请检查网络设置"));
			return;
		}

		// Reads the token saved under the "token" preference key and hands it to getCommonParam,
		// so the request carries the user's login.
		String token = PreferenceUtil.getString(context, "token");
		// The match id travels only in the path, so no extra parameters are sent.
		// The path is built by concatenation. With matchId 12 it is FORECAST + "12" +
		// FORECAST_LIST.
		Map<String, Object> map = getCommonParam(ConstantsBase.FORECAST + matchId + ConstantsBase.FORECAST_LIST, token, null);
		BaseHttps.getInstance().getHttpRequest(context, map, new BaseHttpsCallback<String>() {

			@Override
			public void onSuccess(String response) {
				// A null or empty body skips parsing and falls through to the empty-data failure
				// below.
				if (!TextUtils.isEmpty(response)) {
					try {
						KitsBean data = new Gson().fromJson(response, KitsBean.class);
						callBack.onSuccess(data);
						// This return stops the empty-data failure below from also being sent
						// after a success, so the caller hears exactly one outcome.
						return;
					} catch (Exception e) {
						e.printStackTrace();
						// A body that Gson cannot map to KitsBean is reported with code "-1",
						// using the exception message passed through getWrongBack.
						callBack.onFailure(new ErrorMsg("-1", getWrongBack(e.getMessage())));
						return;
					}
				}
				callBack.onFailure(new ErrorMsg("-1", "锦囊列表接口返回数据为空"));
			}

			@Override
			public void onError(int code, String response) {
				// An HTTP error keeps the status code as the error code, and the message is
				// extracted from the response body.
				callBack.onFailure(new ErrorMsg(String.valueOf(code), getWrongBack(getErrorMessage(response))));
			}

			@Override
			public void onFinished() {
			}
		});
	}

	/**
	 * 获取锦囊详情
	 */
	public void getKitsDetail(final Context context, int matchId, final CallBack<KitsDetailBean> callBack) {
		if (!NetWorkUtil.isNetworkAvailable(context)) {
			callBack.onFailure(new ErrorMsg("-1", "当前网络信号较差，请检查网络设置"));
			return;
		}

		String token = PreferenceUtil.getString(context, "token");
		final Map<String, Object> params = new HashMap<String, Object>();
		// The match id is sent both as the "id" parameter and appended to the FORECAST_DETAIL
		// path; for example, matchId 7 gives FORECAST_DETAIL + "7".
		params.put("id", matchId);
		Map<String, Object> map = getCommonParam(ConstantsBase.FORECAST_DETAIL + matchId, token, params);
		BaseHttps.getInstance().getHttpRequest(context, map, new BaseHttpsCallback<String>() {

			@Override
			public void onSuccess(String response) {
				if (!TextUtils.isEmpty(response)) {
					try {
						KitsDetailBean data = new Gson().fromJson(response, KitsDetailBean.class);
						callBack.onSuccess(data);
						return;
					} catch (Exception e) {
						e.printStackTrace();
						callBack.onFailure(new ErrorMsg("-1", getWrongBack(e.getMessage())));
						return;
					}
				}
				callBack.onFailure(new ErrorMsg("-1", "锦囊详情接口返回数据为空"));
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
	 * 获取订单列表
	 */
	public void getKitsOrders(final Context context, int type, final CallBack<KitsOrderBean> callBack) {
		if (!NetWorkUtil.isNetworkAvailable(context)) {
			callBack.onFailure(new ErrorMsg("-1", "当前网络信号较差，请检查网络设置"));
			return;
		}

		String token = PreferenceUtil.getString(context, "token");
		final Map<String, Object> params = new HashMap<String, Object>();
		// As in the detail call, type goes both into the "type" parameter and onto the end of the
		// FORECAST_ORDERS path.
		params.put("type", type);
		Map<String, Object> map = getCommonParam(ConstantsBase.FORECAST_ORDERS + type, token, params);
		BaseHttps.getInstance().getHttpRequest(context, map, new BaseHttpsCallback<String>() {

			@Override
			public void onSuccess(String response) {
				if (!TextUtils.isEmpty(response)) {
					try {
						KitsOrderBean data = new Gson().fromJson(response, KitsOrderBean.class);
						callBack.onSuccess(data);
						return;
					} catch (Exception e) {
						e.printStackTrace();
						callBack.onFailure(new ErrorMsg("-1", getWrongBack(e.getMessage())));
						return;
					}
				}
				callBack.onFailure(new ErrorMsg("-1", "锦囊订单接口返回数据为空"));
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
	 * 购买锦囊
	 *
	 * @param couponid 优惠券
	 */
	public void getBuyKits(final Context context, int matchId, int couponid, final CallBack<BaseListBack> callBack) {
		if (!NetWorkUtil.isNetworkAvailable(context)) {
			callBack.onFailure(new ErrorMsg("-1", "当前网络信号较差，请检查网络设置"));
			return;
		}

		String token = PreferenceUtil.getString(context, "token");
		final Map<String, Object> params = new HashMap<String, Object>();
		// The purchase sends the match as "forecast_id" and the coupon as "coupon_id", and the
		// path carries both ids. With matchId 12 and couponid 3 the path is FORECAST + "12" +
		// FORECAST_PAYMENT + "3".
		params.put("forecast_id", matchId);
		params.put("coupon_id", couponid);
		Map<String, Object> map = getCommonParam(ConstantsBase.FORECAST + matchId + ConstantsBase.FORECAST_PAYMENT + couponid, token, params);
		BaseHttps.getInstance().getHttpRequest(context, map, new BaseHttpsCallback<String>() {

			@Override
			public void onSuccess(String response) {
				if (!TextUtils.isEmpty(response)) {
					try {
						// The purchase reply is parsed into the generic BaseListBack rather than
						// into a kit bean, so the caller gets only that base result.
						BaseListBack data = new Gson().fromJson(response, BaseListBack.class);
						callBack.onSuccess(data);
						return;
					} catch (Exception e) {
						e.printStackTrace();
						callBack.onFailure(new ErrorMsg("-1", getWrongBack(e.getMessage())));
						return;
					}
				}
				callBack.onFailure(new ErrorMsg("-1", "购买锦囊接口返回数据为空"));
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
}
