/*
 * Wraps a single list of RangeInner items, which stays null until setList is called.
 */
package com.dalsarex.welvenia.UI.WorkCharging.bean;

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
