/*
 * Serializable holder for one list of RangeInner entries, with getter and setter.
 */
package com.welvenia.homeschool.mvp.old.bean;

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
