/*
 * Serializable holder for one list of RangeInner entries behind a plain getter and setter; the
 * list starts null.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean;

import java.io.Serializable;
import java.util.List;

public class RequestRangeBean implements Serializable {
    private List<RangeInner> list;

    public List<RangeInner> getList() {
        return list;
    }

    public void setList(List<RangeInner> list) {
        this.list = list;
    }
}
