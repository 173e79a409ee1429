/*
 * Holds one child row of a grouped class statistic: the String fields of Stu_ClassStatisticsBean
 * without userimg and cnum, plus two ints and two booleans for list state. The primitives default
 * to 0 and false, so a row whose parentNode was never set cannot be told apart from one where it
 * was set to 0. Likewise, haveLoadMore and showAllData read false until something turns them on.
 */
package com.dalsarex.welvenia_student.mvp.statistic.examinestatistic.bean;

import java.io.Serializable;

/**
 * Child row of a by-type class statistic; parentNode is the position of its group.
 */
public class Stu_ClassStatisticsByTypeChildBean implements Serializable {
    private String cid;
    private String number;
    private String name;
    private String des;
    private String dnum;
    /**
     * childSize is a plain int copied in by the caller; nothing here keeps it in step with any
     * list, so whoever changes the group's rows has to set it again.
     */
    private int childSize;
    private int parentNode;
    private boolean haveLoadMore;
    private boolean showAllData;

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getDnum() {
        return dnum;
    }

    public void setDnum(String dnum) {
        this.dnum = dnum;
    }

    public int getChildSize() {
        return childSize;
    }

    public void setChildSize(int childSize) {
        this.childSize = childSize;
    }

    public int getParentNode() {
        return parentNode;
    }

    public void setParentNode(int parentNode) {
        this.parentNode = parentNode;
    }

    public boolean isHaveLoadMore() {
        return haveLoadMore;
    }

    public void setHaveLoadMore(boolean haveLoadMore) {
        this.haveLoadMore = haveLoadMore;
    }

    public boolean isShowAllData() {
        return showAllData;
    }

    public void setShowAllData(boolean showAllData) {
        this.showAllData = showAllData;
    }
}
