/*
 * Holds the parsed list of articles posted by followed experts; each entry takes every field of
 * ArticleListBean.
 */
package com.velroto.goodmaterial.domain.main;

import java.util.ArrayList;

/**
 * 关注专家的发文列表
 */
public class ExpertsPlanBean {
    private ArrayList<DataBean> data;

    public ArrayList<DataBean> getData() { return data; }

    public static class DataBean extends ArticleListBean {
    }
}
