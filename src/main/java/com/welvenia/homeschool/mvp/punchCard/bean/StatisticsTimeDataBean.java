/*
 * Serializable wrapper around a list of StatisticsTimeBean entries; the explicit serialVersionUID
 * keeps stored copies readable after compatible field changes.
 */
package com.welvenia.homeschool.mvp.punchCard.bean;

import java.io.Serializable;
import java.util.List;

public class StatisticsTimeDataBean implements Serializable {

    private static final long serialVersionUID = 4163852950190077960L;
    private List<StatisticsTimeBean> data;

    public List<StatisticsTimeBean> getData() {
        return data;
    }

    public void setData(List<StatisticsTimeBean> data) {
        this.data = data;
    }
}
