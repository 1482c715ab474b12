/*
 * Models the reading card response: data splits the cards into usable, used and expired lists,
 * each entry carrying a name, an expiry text and a type.
 */
package com.velroto.goodmaterial.domain.mine;

import java.util.ArrayList;

/**
 * 畅读卡：可用、已用、过期三组
 */
public class CouponsBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private ArrayList<CouponsDetailBean> usefull;
        private ArrayList<CouponsDetailBean> used;
        private ArrayList<CouponsDetailBean> expired;

        public ArrayList<CouponsDetailBean> getUsefull() { return usefull; }
        public ArrayList<CouponsDetailBean> getUsed() { return used; }
        public ArrayList<CouponsDetailBean> getExpired() { return expired; }

        public static class CouponsDetailBean {
            private String coupon_name;
            private String expire;
            // 0 好料，其余 锦囊
            private int type;
            // 本地标记所在分组：0 可用，1 已用，2 过期
            private int useState;

            public String getCoupon_name() { return coupon_name; }
            public String getExpire() { return expire; }
            public int getType() { return type; }
            public int getUseState() { return useState; }
            /**
             * The caller writes useState for each card according to the list it came from, e.g. 2
             * for a card taken from expired, so a card still knows its group after the three lists
             * are merged into one.
             */
            public void setUseState(int useState) { this.useState = useState; }
        }
    }
}
