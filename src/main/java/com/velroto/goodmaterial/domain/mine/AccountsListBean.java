/*
 * Models the red diamond ledger: each entry has a type, the id of the article or kit involved, a
 * remark, the signed change and its creation time.
 */
package com.velroto.goodmaterial.domain.mine;

import java.util.ArrayList;

/**
 * 红钻明细
 */
public class AccountsListBean {
    private ArrayList<DataBean> data;

    public ArrayList<DataBean> getData() { return data; }

    public static class DataBean {
        // 2、3 文章（article_id 为文章 id），5、6 锦囊（article_id 为锦囊 id）
        private int type;
        /**
         * Which kind of id this holds depends on type, as listed above.
         */
        private int article_id;
        private String remark;
        // 变动的红钻，支出为负
        private int rice;
        private String created_at;

        public int getType() { return type; }
        public int getArticle_id() { return article_id; }
        public String getRemark() { return remark; }
        public int getRice() { return rice; }
        public String getCreated_at() { return created_at; }
    }
}
