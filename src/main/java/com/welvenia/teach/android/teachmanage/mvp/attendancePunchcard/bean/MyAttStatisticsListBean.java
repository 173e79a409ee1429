/*
 * Serializable wrapper around one list of MyAttStatisticsItemBean entries. The list is null until
 * setData runs, and getData returns that same reference.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean;

import java.io.Serializable;
import java.util.List;

public class MyAttStatisticsListBean implements Serializable {

    private List<MyAttStatisticsItemBean> data;

    public List<MyAttStatisticsItemBean> getData() {
        return data;
    }

    public void setData(List<MyAttStatisticsItemBean> data) {
        this.data = data;
    }
}
