/*
 * Keeps one copy-to step: its type, name, content, message and time, and the copied people as a
 * list of CrChildBean. Its fields are a subset of ApprovalUserBean's, lacking userid, postid, img
 * and remark, so the step's people are reachable only through data.
 */
package com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A copy-to step of a record (type 2 in the approval flow), with its people in data.
 */
public class CrUserBean implements Serializable {
    private int type;
    private String name;
    private String content;
    private String message;
    private String time;
    /**
     * Null until set, so readers must check it before iterating.
     */
    private List<CrChildBean> data;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public List<CrChildBean> getData() {
        return data;
    }

    public void setData(List<CrChildBean> data) {
        this.data = data;
    }
}
