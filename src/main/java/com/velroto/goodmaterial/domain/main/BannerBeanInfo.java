/*
 * Home banner row, stored in and read back from table "home_banner" by MyDbUtils, which replaces
 * the whole table on each save.
 */
package com.velroto.goodmaterial.domain.main;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 轮播图：type 1 充值，3 网页（param 为地址），4 专家详情（param 为专家 id）
 */
@Table(name = "home_banner")
public class BannerBeanInfo {
    /**
     * Local key column only, with no getter exposing it.
     */
    @Column(name = "_id", isId = true)
    private int dbId;
    @Column(name = "img")
    private String img;
    @Column(name = "title")
    private String title;
    @Column(name = "type")
    private int type;
    @Column(name = "param")
    private String param;

    public String getImg() { return img; }
    public String getTitle() { return title; }
    public int getType() { return type; }
    public String getParam() { return param; }
}
