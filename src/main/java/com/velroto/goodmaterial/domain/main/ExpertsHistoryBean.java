/*
 * Past articles of an expert, sent as a flat list of ArticleListBean rows.
 */
package com.velroto.goodmaterial.domain.main;

import java.util.ArrayList;

/**
 * 专家历史发文
 */
public class ExpertsHistoryBean {
    private ArrayList<ArticleListBean> data;

    public ArrayList<ArticleListBean> getData() { return data; }
}
