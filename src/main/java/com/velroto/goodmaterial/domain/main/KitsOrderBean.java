/*
 * Models the kit order list; each entry keeps every base kit field and adds a price already
 * formatted as text for display.
 */
package com.velroto.goodmaterial.domain.main;

import java.util.ArrayList;

/**
 * 锦囊订单：status 0 未开奖，1 红，2 黑
 */
public class KitsOrderBean {
    private ArrayList<DataBean> data;

    public ArrayList<DataBean> getData() { return data; }

    public static class DataBean extends KitsBean.DataBean {
        private String price_str;

        public String getPrice_str() { return price_str; }
    }
}
