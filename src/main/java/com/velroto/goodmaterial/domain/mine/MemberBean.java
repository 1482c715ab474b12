/*
 * Models membership prices: one entry per tier, each with its level and a list of prices.
 */
package com.velroto.goodmaterial.domain.mine;

import java.util.ArrayList;

/**
 * 会员价格：data 依次为黄金、铂金、钻石，price 下标 1 到 3 为三种时长的价格
 */
public class MemberBean {
    private ArrayList<DataBean> data;

    public ArrayList<DataBean> getData() { return data; }

    public static class DataBean {
        private int level;
        /**
         * Per the class note, only indexes 1 to 3 hold the three durations, so index 0 is not one
         * of them.
         */
        private ArrayList<Integer> price;

        public int getLevel() { return level; }
        public ArrayList<Integer> getPrice() { return price; }
    }
}
