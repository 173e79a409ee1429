/*
 * Holds a list of read records and a total; the list element is the ReadBean from the common basic
 * package, not the ReadBean declared beside this class.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean;

import java.util.List;

import java.io.Serializable;

public class ReadResult implements Serializable {
    private List<com.welvenia.basic.mvp.common.bean.ReadBean> data;
    /**
     * Set apart from data, so it need not equal data's size.
     */
    private int total;

    public List<com.welvenia.basic.mvp.common.bean.ReadBean> getData() {
        return data;
    }

    public void setData(List<com.welvenia.basic.mvp.common.bean.ReadBean> data) {
        this.data = data;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
