/*
 * Models the kit detail response: data wraps one detail that keeps every base kit field and adds
 * price, star, the purchased content and the current user's card and balance.
 */
package com.velroto.goodmaterial.domain.main;

/**
 * 锦囊详情
 */
public class KitsDetailBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private DetailBean detail;

        public DetailBean getDetail() { return detail; }
    }

    /**
     * Declared beside DataBean rather than inside it, yet read only through DataBean.getDetail.
     */
    public static class DetailBean extends KitsBean.DataBean {
        private int price;
        private int star;
        // 购买后的锦囊内容
        private String content;
        private UserDetailsBean user_details;

        public int getPrice() { return price; }
        public int getStar() { return star; }
        public String getContent() { return content; }
        public UserDetailsBean getUser_details() { return user_details; }
    }

    /**
     * 当前用户：可用的畅读卡 id（0 为没有）与红钻余额
     */
    public static class UserDetailsBean {
        private int coupon_id;
        private int rice;

        public int getCoupon_id() { return coupon_id; }
        public int getRice() { return rice; }
    }
}
