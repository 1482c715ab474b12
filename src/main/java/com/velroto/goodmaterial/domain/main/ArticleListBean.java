/*
 * One article row as sent in lists: its own id, title, time, price and flag values, the author
 * expert's summary flattened into expert_* fields, and the match. The same shape is reused
 * elsewhere: ArticleSaleDetailBean's detail extends it, expert detail and history responses hold
 * lists of it, and ArticleDetailBean's match extends its MatchBean.
 */
package com.velroto.goodmaterial.domain.main;

/**
 * 文章（方案）列表的一条
 */
public class ArticleListBean {
    private int id;
    private String title;
    private String created_at;
    private int price;
    private int payment;
    private int status;
    private int top;
    /**
     * The expert appears only as these flat fields, without a nested object.
     */
    private int expert_id;
    private String expert_name;
    private String expert_img;
    private String expert_label;
    private int expert_red;
    private int expert_red_article;
    private MatchBean match;

    public int getId() { return id; }
    public String getTitle() { return title; }
    public String getCreated_at() { return created_at; }
    public int getPrice() { return price; }
    public int getPayment() { return payment; }
    public int getStatus() { return status; }
    public int getTop() { return top; }
    public int getExpert_id() { return expert_id; }
    public String getExpert_name() { return expert_name; }
    public String getExpert_img() { return expert_img; }
    public String getExpert_label() { return expert_label; }
    public int getExpert_red() { return expert_red; }
    public int getExpert_red_article() { return expert_red_article; }
    public MatchBean getMatch() { return match; }

    /**
     * 比赛
     */
    public static class MatchBean {
        private String mtime;
        private String pname;
        private String simpleleague;
        private String homesxname;
        private String awaysxname;

        public String getMtime() { return mtime; }
        public String getPname() { return pname; }
        public String getSimpleleague() { return simpleleague; }
        public String getHomesxname() { return homesxname; }
        public String getAwaysxname() { return awaysxname; }
    }
}
