/*
 * Expert list response whose rows sit one level down, at data.experts, as ExpertsBack entries.
 */
package com.velroto.goodmaterial.domain.main;

import java.util.ArrayList;

/**
 * 专家列表
 */
public class ExpertsListBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private ArrayList<ExpertsBack> experts;

        public ArrayList<ExpertsBack> getExperts() { return experts; }
    }
}
