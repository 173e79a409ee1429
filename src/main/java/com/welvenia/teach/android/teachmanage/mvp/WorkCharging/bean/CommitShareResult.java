/*
 * Wraps one CommitShareData under data, which stays null until it is set.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean;

import java.io.Serializable;
import java.util.List;

public class CommitShareResult implements Serializable {
    private CommitShareData data;

    public CommitShareData getData() {
        return data;
    }

    public void setData(CommitShareData data) {
        this.data = data;
    }
}
