/*
 * Wraps the list of experts returned by a nickname search, as ExpertsBack entries.
 */
package com.velroto.goodmaterial.domain.main;

import java.util.ArrayList;

/**
 * 按昵称搜索专家
 */
public class ExpertsSearchBean {
    private ArrayList<ExpertsBack> data;

    public ArrayList<ExpertsBack> getData() { return data; }
}
