/*
 * Models the recharge tiers offered, each a whole amount in yuan held as an int.
 */
package com.velroto.goodmaterial.domain.mine;

import java.util.ArrayList;

/**
 * 充值档位
 */
public class RechargeListBean {
    private ArrayList<DataBean> data;

    public ArrayList<DataBean> getData() { return data; }

    public static class DataBean {
        // 金额（元）
        private int money;

        public int getMoney() { return money; }
    }
}
