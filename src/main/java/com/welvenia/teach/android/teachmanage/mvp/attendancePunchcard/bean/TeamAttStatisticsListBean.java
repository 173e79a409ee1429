/*
 * Wraps a list of TeamAttStatisticsItemBean entries in a single data field; the getter returns the
 * stored list itself, null until set.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean;

import java.io.Serializable;
import java.util.List;

public class TeamAttStatisticsListBean implements Serializable {

    private List<TeamAttStatisticsItemBean> data;

    public List<TeamAttStatisticsItemBean> getData() {
        return data;
    }

    public void setData(List<TeamAttStatisticsItemBean> data) {
        this.data = data;
    }
}
