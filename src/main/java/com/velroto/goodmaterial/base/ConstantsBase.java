/*
 * Holds the request paths as string constants: full paths for fixed endpoints, plus prefix and
 * suffix pieces that callers join around an id or type. Prefixes end with "/" and suffixes start
 * with "/", so concatenation needs no extra separator.
 */
package com.velroto.goodmaterial.base;

/**
 * 接口路径（服务器地址见 strings.xml 的 server_url）
 */
public class ConstantsBase {
    // 账户
    public static final String LOGIN = "/api/login";
    public static final String CODE_LOGIN = "/api/login/code";
    public static final String GET_MOBILE_CODE = "/api/sms";
    public static final String REGISTER = "/api/register";
    public static final String LOGOUT = "/api/logout";
    public static final String ACCOUNT_DETAIL = "/api/account";
    // 首页、文章：ARTICLE + id + ARTICLE_DETAIL，ARTICLE + id + ARTICLE_PAYMENT + couponId
    public static final String ARTICLE_INDEX = "/api/index";
    public static final String ARTICLE_LIST = "/api/articles";
    /**
     * For id 12 the detail path becomes "/api/article/12/detail", and with coupon 3 the payment
     * path becomes "/api/article/12/payment/3".
     */
    public static final String ARTICLE = "/api/article/";
    public static final String ARTICLE_DETAIL = "/detail";
    public static final String ARTICLE_SALE_DETAIL = "/sale";
    /**
     * Ends with "/" like the prefix, so a coupon id is appended right after it.
     */
    public static final String ARTICLE_PAYMENT = "/payment/";
    public static final String ARTICLE_ORDERS = "/api/orders/";
    // 专家：EXPERT + id + EXPERT_DETAIL
    public static final String EXPERT = "/api/expert/";
    /**
     * Same value as ARTICLE_DETAIL; each group keeps its own name.
     */
    public static final String EXPERT_DETAIL = "/detail";
    public static final String EXPERT_HISTORY = "/history";
    public static final String EXPERT_FOCUS = "/api/expert/focus/";
    public static final String EXPERT_LISTS = "/api/experts";
    public static final String EXPERT_LISTS_SORT = "/api/experts/sort";
    public static final String EXPERT_SEARCH = "/api/experts/search";
    public static final String FOCUS_LIST = "/api/focus/experts";
    public static final String FOCUS_ARTICLES_LIST = "/api/focus/articles";
    // 锦囊：FORECAST + type + FORECAST_LIST，FORECAST + id + FORECAST_PAYMENT + couponId
    public static final String FORECAST = "/api/forecast/";
    public static final String FORECAST_LIST = "/list";
    public static final String FORECAST_PAYMENT = "/payment/";
    public static final String FORECAST_DETAIL = "/api/forecast/detail/";
    public static final String FORECAST_ORDERS = "/api/forecast/orders/";
    // 我的
    public static final String PLAYER_CASH_LOG = "/api/cash/log";
    public static final String RECHARGE_LIST = "/api/recharge/list";
    public static final String RECHARGE = "/api/recharge";
    public static final String COUPONS = "/api/coupons";
    public static final String VIP_LIST = "/api/vip/list";
    /**
     * Ends with "/", so a value is appended directly.
     */
    public static final String VIP_BUY = "/api/vip/buy/";
}
