/*
 * Table entry for a multi-type list adapter. It carries item rows, two table averages, two
 * school-wide averages and two rank arrow flags, and reports its stored itemType to the adapter.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 学生表格
 */
public class RegulationStTableBean implements MultiItemEntity, Serializable {

    /**
     * itemType has no default besides 0, so setItemType must run before the entry is shown if
     * another layout is wanted.
     */
    private int itemType;

    private List<StTableItemBean> childList;
    private String rate1;//表格平均数
    private String rate2;//表格平均数
    private String rateSch1;//学校全部平均
    private String rateSch2;//学校全部平均
    /**
     * The flags read 0 when unset, which matches neither 1 nor 2.
     */
    private int rankState1;//升降箭头   1 升  2 降
    private int rankState2;

    /**
     * Starting childList as an empty ArrayList means getChildList can be added to before
     * setChildList is ever called.
     */
    public RegulationStTableBean() {
        childList = new ArrayList<>();
    }

    public List<StTableItemBean> getChildList() {
        return childList;
    }

    public String getRate1() {
        return rate1;
    }

    public void setRate1(String rate1) {
        this.rate1 = rate1;
    }

    public String getRate2() {
        return rate2;
    }

    public void setRate2(String rate2) {
        this.rate2 = rate2;
    }

    public String getRateSch1() {
        return rateSch1;
    }

    public void setRateSch1(String rateSch1) {
        this.rateSch1 = rateSch1;
    }

    public String getRateSch2() {
        return rateSch2;
    }

    public void setRateSch2(String rateSch2) {
        this.rateSch2 = rateSch2;
    }

    /**
     * Replaces the list made in the constructor instead of copying into it. Passing null here
     * makes getChildList return null.
     */
    public void setChildList(List<StTableItemBean> childList) {
        this.childList = childList;
    }

    public int getRankState1() {
        return rankState1;
    }

    public void setRankState1(int rankState1) {
        this.rankState1 = rankState1;
    }

    public int getRankState2() {
        return rankState2;
    }

    public void setRankState2(int rankState2) {
        this.rankState2 = rankState2;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return this.itemType;
    }
}
