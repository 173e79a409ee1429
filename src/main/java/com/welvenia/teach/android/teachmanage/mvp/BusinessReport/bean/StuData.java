/*
 * Serializable wrapper holding one list of StuOne entries in data, which is null until setData is
 * called.
 */
package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean;

import java.io.Serializable;
import java.util.List;

public class StuData implements Serializable {
    private List<StuOne> data;

    public List<StuOne> getData() {
        return data;
    }

    public void setData(List<StuOne> data) {
        this.data = data;
    }
}
