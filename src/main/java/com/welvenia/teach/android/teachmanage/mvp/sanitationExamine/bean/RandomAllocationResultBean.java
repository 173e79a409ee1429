/*
 * Wraps the list of AllocationGroupBean groups, each a group number with its users, reached
 * through getData and setData.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean;

import java.io.Serializable;
import java.util.List;

public class RandomAllocationResultBean implements Serializable {
    private List<AllocationGroupBean> data;

    public List<AllocationGroupBean> getData() {
        return data;
    }

    public void setData(List<AllocationGroupBean> data) {
        this.data = data;
    }
}
