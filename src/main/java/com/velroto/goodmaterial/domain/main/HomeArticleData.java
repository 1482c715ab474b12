/*
 * Wraps the list of recommended articles shown on the home page, as ArticleListBean entries.
 */
package com.velroto.goodmaterial.domain.main;

import java.util.ArrayList;

/**
 * 首页推荐文章
 */
public class HomeArticleData {
    private ArrayList<ArticleListBean> data;

    public ArrayList<ArticleListBean> getData() { return data; }
}
