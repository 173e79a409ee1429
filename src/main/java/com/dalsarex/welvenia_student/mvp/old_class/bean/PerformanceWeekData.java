/*
 * Response wrapper extending BaseData whose data field carries a list of PerformanceWeekBean,
 * returned as stored.
 */
package com.dalsarex.welvenia_student.mvp.old_class.bean;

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
