/*
 * Serializable record of listid, userImg, userName, title, time and sTime strings plus an int
 * status.
 */
package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean;

import java.io.Serializable;

public class UnFinishedInfo implements Serializable {
    private String listid;
    private String userImg;
    private String userName;
    /**
     * Defaults to 0 when never set.
     */
    private int status;
    private String title;
    private String time;
    /**
     * Has a getter but no setter, unlike the other fields. Only a direct field write can give it a
     * value; otherwise it stays null.
     */
    private String sTime;

    public String getListid() {
        return listid;
    }

    public void setListid(String listid) {
        this.listid = listid;
    }

    public String getUserImg() {
        return userImg;
    }

    public void setUserImg(String userImg) {
        this.userImg = userImg;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getsTime() {
        return sTime;
    }
}
