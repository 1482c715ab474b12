/*
 * Loads the home page's carousel ads and its paged recommended articles over HTTP, passing each
 * parsed result to a CallBack supplied by the caller. Both methods check the network first, build
 * the request with getCommonParam and send it through BaseHttps. An empty body, a Gson parse error
 * or an HTTP error each become one onFailure call. The ads call also stores its parsed data
 * through MyDbUtils before it reports success.
 */
package com.velroto.goodmaterial.net.https;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.velroto.goodmaterial.base.ConstantsBase;
import com.velroto.goodmaterial.db.MyDbUtils;
import com.velroto.goodmaterial.domain.ErrorMsg;
import com.velroto.goodmaterial.domain.main.HomeAdsData;
import com.velroto.goodmaterial.domain.main.HomeArticleData;
import com.velroto.goodmaterial.utils.NetWorkUtil;
import com.velroto.goodmaterial.utils.PreferenceUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 主页接口
 */
public class ServiceMain extends ServiceABase {

	private static ServiceMain instance = null;

	/**
	 * Returns the shared instance, created on the first call and reused on every later call.
	 */
	public static ServiceMain getInstance() {
		if (null == instance) {
			instance = new ServiceMain();
		}
		return instance;
	}

	/**
	 * 首页轮播广告图
	 */
	public void getArticleIndex(final Context context, final CallBack<HomeAdsData> callBack) {
		if (!NetWorkUtil.isNetworkAvailable(context)) {
			callBack.onFailure(new ErrorMsg("-1", "当前网络信号较差，请检查网络设置"));
			return;
		}

		// The ads request reads no stored token; it passes "" to getCommonParam with no extra
		// parameters.
		Map<String, Object> map = getCommonParam(ConstantsBase.ARTICLE_INDEX, "", null);
		BaseHttps.getInstance().getHttpRequest(context, map, new BaseHttpsCallback<String>() {

			@Override
			public void onSuccess(String response) {
				if (!TextUtils.isEmpty(response)) {
					try {
						HomeAdsData data = new Gson().fromJson(response, HomeAdsData.class);
						// Ads and broadcast data are stored only when parsing produced an object,
						// but the callback receives data either way.
						if (data != null) {
							MyDbUtils.saveHomeAdsData(data);
							MyDbUtils.saveHomeBroadcastData(data);
						}
						callBack.onSuccess(data);
						return;
					} catch (Exception e) {
						// An exception thrown while saving also lands here, so a reply that parsed
						// correctly can still be reported as a failure with code "-1".
						e.printStackTrace();
						callBack.onFailure(new ErrorMsg("-1", getWrongBack(e.getMessage())));
						return;
					}
				}
				callBack.onFailure(new ErrorMsg("-1", "首页轮播图接口返回数据为空"));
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
	 * 首页推荐文章
	 */
	public void getArticleList(final Context context, int page, int limit, final CallBack<HomeArticleData> callBack) {
		if (!NetWorkUtil.isNetworkAvailable(context)) {
			callBack.onFailure(new ErrorMsg("-1", "当前网络信号较差，请检查网络设置"));
			return;
		}

		String token = PreferenceUtil.getString(context, "token");
		final Map<String, Object> params = new HashMap<String, Object>();
		// page and limit go in as request parameters and the stored token is attached, unlike in
		// the ads call.
		params.put("page", page);
		params.put("limit", limit);
		Map<String, Object> map = getCommonParam(ConstantsBase.ARTICLE_LIST, token, params);
		BaseHttps.getInstance().getHttpRequest(context, map, new BaseHttpsCallback<String>() {

			@Override
			public void onSuccess(String response) {
				if (!TextUtils.isEmpty(response)) {
					try {
						HomeArticleData data = new Gson().fromJson(response, HomeArticleData.class);
						callBack.onSuccess(data);
						return;
					} catch (Exception e) {
						e.printStackTrace();
						callBack.onFailure(new ErrorMsg("-1", getWrongBack(e.getMessage())));
						return;
					}
				}
				// This failure is reached only when the body was null or empty, because both
				// branches of the try return.
				callBack.onFailure(new ErrorMsg("-1", "首页推荐文章接口返回数据为空"));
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
