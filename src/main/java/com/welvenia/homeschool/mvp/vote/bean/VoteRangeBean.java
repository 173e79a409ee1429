/*
 * Serializable wrapper around a single list of RangeAreaBean entries, which stays null until
 * setRangeList is called.
 */
package com.welvenia.homeschool.mvp.vote.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 选择范围
 */
public class VoteRangeBean implements Serializable {

    private List<RangeAreaBean> rangeList;

    public List<RangeAreaBean> getRangeList() {
        return rangeList;
    }

    public void setRangeList(List<RangeAreaBean> rangeList) {
        this.rangeList = rangeList;
    }
}
