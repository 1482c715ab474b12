/*
 * Models the home page response: data holds the banner images and the broadcast entries, each list
 * typed by its own info bean, and both levels have setters so the holder can also be filled in
 * code.
 */
package com.velroto.goodmaterial.domain.main;

import java.util.ArrayList;

/**
 * 首页轮播图与广播
 */
public class HomeAdsData {
    private DataBean data;

    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }

    /**
     * Inner payload; the two lists are independent, so either may be replaced alone.
     */
    public static class DataBean {
        private ArrayList<BannerBeanInfo> banner;
        private ArrayList<BroadcastBeanInfo> broadcast;

        public ArrayList<BannerBeanInfo> getBanner() { return banner; }
        public void setBanner(ArrayList<BannerBeanInfo> banner) { this.banner = banner; }
        public ArrayList<BroadcastBeanInfo> getBroadcast() { return broadcast; }
        public void setBroadcast(ArrayList<BroadcastBeanInfo> broadcast) { this.broadcast = broadcast; }
    }
}
