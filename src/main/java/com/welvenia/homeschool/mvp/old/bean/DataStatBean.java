/*
 * Response wrapper extending BaseData that carries one DataStat in data.
 */
package com.welvenia.homeschool.mvp.old.bean;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;

public class DataStatBean extends BaseData implements Serializable {

    public DataStat data;

    public DataStat getData() {
        return data;
    }

    public void setData(DataStat data) {
        this.data = data;
    }
}
