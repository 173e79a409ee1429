/*
 * Holds a comment list response: an int status, a total, a msg and the CommentLevelOneBean entries
 * in data. total is stored apart from data, so nothing here keeps it equal to the list's size.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean;

import java.io.Serializable;
import java.util.List;

public class CommentListResult implements Serializable {
    /**
     * status and total read as 0 until they are set.
     */
    private int status;
    private int total;
    private List<CommentLevelOneBean> data;
    private String msg;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<CommentLevelOneBean> getData() {
        return data;
    }

    public void setData(List<CommentLevelOneBean> data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
