/*
 * Groups a list of TeamPersonStatisticsBean rows under one dname string, with a check flag that
 * starts false.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean;

import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.TeamPersonStatisticsBean;

import java.io.Serializable;
import java.util.List;

public class TeamAttStatisticsItemBean implements Serializable {
    private String dname;
    private boolean check;
    /**
     * The data list is kept by reference, so it is null until set and changes made through the
     * getter's result affect this item.
     */
    private List<TeamPersonStatisticsBean> data;

    public String getDname() {
        return dname;
    }

    public void setDname(String dname) {
        this.dname = dname;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public List<TeamPersonStatisticsBean> getData() {
        return data;
    }

    public void setData(List<TeamPersonStatisticsBean> data) {
        this.data = data;
    }
}
