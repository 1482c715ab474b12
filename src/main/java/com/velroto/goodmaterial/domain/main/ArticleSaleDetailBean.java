/*
 * Wraps one ArticleListBean-shaped detail at data.detail, extended with user_details typed by
 * KitsDetailBean.
 */
package com.velroto.goodmaterial.domain.main;

/**
 * 在售文章详情（未购买）
 */
public class ArticleSaleDetailBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private DetailBean detail;

        public DetailBean getDetail() { return detail; }

        /**
         * Inherits all list-row getters, so code written for list rows can also take this detail.
         */
        public static class DetailBean extends ArticleListBean {
            private KitsDetailBean.UserDetailsBean user_details;

            public KitsDetailBean.UserDetailsBean getUser_details() { return user_details; }
        }
    }
}
