/*
 * Serializable record of six strings, userimg, pname, content, time, operater and recordid, each
 * with a getter and setter. Every field stays null until set.
 */
package com.welvenia.teach.android.teachmanage.mvp.payRegister.bean;

import java.io.Serializable;

public class TrackRecordsBean implements Serializable {
    private String userimg;
    private String pname;
    private String content;
    /**
     * time is a plain string; nothing here parses or checks it.
     */
    private String time;
    private String operater;
    private String recordid;

    public String getUserimg() {
        return userimg;
    }

    public void setUserimg(String userimg) {
        this.userimg = userimg;
    }

    public String getPname() {
        return pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getOperater() {
        return operater;
    }

    public void setOperater(String operater) {
        this.operater = operater;
    }

    public String getRecordid() {
        return recordid;
    }

    public void setRecordid(String recordid) {
        this.recordid = recordid;
    }
}
