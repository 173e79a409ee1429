/*
 * Serializable entry holding a list of HisTryDataChilds plus a title, two id strings, a user name,
 * a time string and three int codes, each with a plain getter and setter. state, type and stype
 * read as 0 when unset, and the string and list fields as null.
 */
package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean;

import java.io.Serializable;
import java.util.List;

public class HisTryDataList implements Serializable {
    /**
     * setChilds stores the caller's list, so edits through either reference are shared.
     */
    private List<HisTryDataChilds> childs;
    private int state;
    private String title;
    private int type;
    private String listid;
    private int stype;
    /**
     * listid and recordid are separate id strings; nothing here links them.
     */
    private String recordid;
    private String userName;
    private String time;

    public List<HisTryDataChilds> getChilds() {
        return childs;
    }

    public void setChilds(List<HisTryDataChilds> childs) {
        this.childs = childs;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getListid() {
        return listid;
    }

    public void setListid(String listid) {
        this.listid = listid;
    }

    public int getStype() {
        return stype;
    }

    public void setStype(int stype) {
        this.stype = stype;
    }

    public String getRecordid() {
        return recordid;
    }

    public void setRecordid(String recordid) {
        this.recordid = recordid;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
