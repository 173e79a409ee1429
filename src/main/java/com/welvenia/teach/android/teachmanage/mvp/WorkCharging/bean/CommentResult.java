/*
 * Wraps a list of CommentData under data; a list never set stays null rather than empty, so check
 * it before iterating.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean;

import java.util.List;
import java.io.Serializable;

public class CommentResult implements Serializable {
    private List<CommentData> data;

    public List<CommentData> getData() {
        return data;
    }

    public void setData(List<CommentData> data) {
        this.data = data;
    }
}
