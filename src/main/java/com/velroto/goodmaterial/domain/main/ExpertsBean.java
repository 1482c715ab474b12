/*
 * Response wrapping the followed experts directly as a list in data, where each row carries the
 * expert's id, image, nickname and fan count.
 */
package com.velroto.goodmaterial.domain.main;

import java.util.ArrayList;

/**
 * 关注的专家列表
 */
public class ExpertsBean {
    private ArrayList<DataBean> data;

    public ArrayList<DataBean> getData() { return data; }

    public static class DataBean {
        private int id;
        private String img;
        private String nickname;
        private int fans_count;

        public int getId() { return id; }
        public String getImg() { return img; }
        public String getNickname() { return nickname; }
        public int getFans_count() { return fans_count; }
    }
}
