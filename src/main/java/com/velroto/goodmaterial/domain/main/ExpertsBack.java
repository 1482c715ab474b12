/*
 * One expert row in the experts list, nested in ExpertsListBean at data.experts.
 */
package com.velroto.goodmaterial.domain.main;

/**
 * 排行榜上的专家
 */
public class ExpertsBack {
    private int id;
    private String img;
    private String nickname;
    // 命中率、回报率（百分数，不带 %）
    private String hit_percent;
    /**
     * Kept as a string like hit_percent, so numeric use requires parsing.
     */
    private String rate_of_return;
    private int red;

    public int getId() { return id; }
    public String getImg() { return img; }
    public String getNickname() { return nickname; }
    public String getHit_percent() { return hit_percent; }
    public String getRate_of_return() { return rate_of_return; }
    public int getRed() { return red; }
}
