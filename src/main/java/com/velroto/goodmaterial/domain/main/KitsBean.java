/*
 * Models a list of kits, for sale or past, each with an id, a result status, a read value, two
 * team logos and the match it belongs to.
 */
package com.velroto.goodmaterial.domain.main;

import java.util.ArrayList;

/**
 * 锦囊列表（在售、历史）
 */
public class KitsBean {
    private ArrayList<DataBean> data;

    public ArrayList<DataBean> getData() { return data; }

    /**
     * Base entry type: KitsDetailBean.DetailBean and KitsOrderBean.DataBean both extend it, so a
     * field added here reaches both.
     */
    public static class DataBean {
        private int id;
        // 1 红，其余 黑
        private int status;
        private int read;
        private String home_logo;
        private String away_logo;
        /**
         * Takes the match shape from ArticleListBean rather than a kit-specific type.
         */
        private ArticleListBean.MatchBean match;

        public int getId() { return id; }
        public int getStatus() { return status; }
        public int getRead() { return read; }
        public String getHome_logo() { return home_logo; }
        public String getAway_logo() { return away_logo; }
        public ArticleListBean.MatchBean getMatch() { return match; }
    }
}
