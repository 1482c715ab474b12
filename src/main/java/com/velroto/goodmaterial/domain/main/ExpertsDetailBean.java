/*
 * Expert detail response: data.info holds the profile, follow state, leagues, recent results and
 * the expert's articles on sale as ArticleListBean rows.
 */
package com.velroto.goodmaterial.domain.main;

import java.util.List;

/**
 * 专家详情
 */
public class ExpertsDetailBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private InfoBean info;

        public InfoBean getInfo() { return info; }
    }

    public static class InfoBean {
        private String img;
        private String nickname;
        private String description;
        private int red_article;
        private int fans_count;
        // 1 已关注
        private int fans;
        private List<String> league;
        // 近 15 场，每场 1 红 0 黑
        private List<Double> red_article_sort;
        // 在售方案
        private List<ArticleListBean> articles;

        public String getImg() { return img; }
        public String getNickname() { return nickname; }
        public String getDescription() { return description; }
        public int getRed_article() { return red_article; }
        /**
         * fans_count is the follower total, while fans is the follow flag for the current user.
         */
        public int getFans_count() { return fans_count; }
        public int getFans() { return fans; }
        public List<String> getLeague() { return league; }
        /**
         * Entries are Doubles, so a red reads as 1.0; for example, [1.0, 0.0, 1.0] is red, black,
         * red.
         */
        public List<Double> getRed_article_sort() { return red_article_sort; }
        public List<ArticleListBean> getArticles() { return articles; }
    }
}
