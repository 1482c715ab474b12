/*
 * Wraps the list of purchased articles, as ArticleListBean entries, for any of the three filters.
 */
package com.velroto.goodmaterial.domain.main;

import java.util.ArrayList;

/**
 * 已购文章订单（全部、红、黑）
 */
public class OrderListBean {
    private ArrayList<ArticleListBean> data;

    public ArrayList<ArticleListBean> getData() { return data; }
}
