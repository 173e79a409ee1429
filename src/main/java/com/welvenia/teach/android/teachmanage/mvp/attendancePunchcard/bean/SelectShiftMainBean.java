/*
 * Wraps the list of SelectShiftBean entries under a single data field; the getter returns the
 * stored list itself, null until set.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean;

import java.io.Serializable;
import java.util.List;

//班次信息列表
public class SelectShiftMainBean implements Serializable {
    private List<SelectShiftBean> data;

    public List<SelectShiftBean> getData() {
        return data;
    }

    public void setData(List<SelectShiftBean> data) {
        this.data = data;
    }
}
