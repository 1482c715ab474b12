/*
 * Wraps the list of ExpertsBack entries that make up one expert category ranking.
 */
package com.velroto.goodmaterial.domain.main;

import java.util.ArrayList;

/**
 * 专家分类排行榜
 */
public class ExpertsSortListBean {
    private ArrayList<ExpertsBack> data;

    public ArrayList<ExpertsBack> getData() { return data; }
}
