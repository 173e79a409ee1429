/*
 * Response wrapper whose data is a list of PerformanceWeekBean; the list is null until setData is
 * called.
 */
package com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.bean;

import com.welvenia.basic.bean.BaseData;

import java.util.List;

public class PerformanceWeekData extends BaseData {

    List<PerformanceWeekBean> data;

    public List<PerformanceWeekBean> getData() {
        return data;
    }

    public void setData(List<PerformanceWeekBean> data) {
        this.data = data;
    }
}
