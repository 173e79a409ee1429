/*
 * Response wrapper whose data is a list of PerformanceWeekBean, not one bean, under the BaseData
 * fields.
 */
package com.dalsarex.welvenia.UI.PerformWorkbench.bean;

import com.dalsarex.welvenia.Model.Base.BaseData;

import java.util.List;

public class PerformanceWeekData extends BaseData{

    List<PerformanceWeekBean> data;

    public List<PerformanceWeekBean> getData() {
        return data;
    }

    public void setData(List<PerformanceWeekBean> data) {
        this.data = data;
    }
}
