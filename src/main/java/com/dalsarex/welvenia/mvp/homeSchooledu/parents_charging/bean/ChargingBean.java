/*
 * Plain data holder for a charging task. It holds title and require text, integer flags and codes,
 * a record time string, and lists of content, user and requirement-image entries. Every accessor
 * reads or writes its field directly, so list getters return the stored list and an unset list
 * stays null.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.parents_charging.bean;

import java.util.List;

/**
 * Unlike the other beans in this package it does not implement Serializable. It therefore can't be
 * passed as a Serializable extra in an Intent or Bundle.
 */
public class ChargingBean {
    private String title;
    private String require;
    private int needrecord;
    private int status;
    private String recordtimestr;
    private List<ChargingContentsBean> contents;
    private List<ChargingUser> users;
    private List<FileAndPicBean> requirimgs;
    private int recordtype;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRequire() {
        return require;
    }

    public void setRequire(String require) {
        this.require = require;
    }

    public int getNeedrecord() {
        return needrecord;
    }

    public void setNeedrecord(int needrecord) {
        this.needrecord = needrecord;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getRecordtimestr() {
        return recordtimestr;
    }

    public void setRecordtimestr(String recordtimestr) {
        this.recordtimestr = recordtimestr;
    }

    public List<ChargingContentsBean> getContents() {
        return contents;
    }

    public void setContents(List<ChargingContentsBean> contents) {
        this.contents = contents;
    }

    public List<ChargingUser> getUsers() {
        return users;
    }

    public void setUsers(List<ChargingUser> users) {
        this.users = users;
    }

    public List<FileAndPicBean> getRequirimgs() {
        return requirimgs;
    }

    public void setRequirimgs(List<FileAndPicBean> requirimgs) {
        this.requirimgs = requirimgs;
    }

    public int getRecordtype() {
        return recordtype;
    }

    public void setRecordtype(int recordtype) {
        this.recordtype = recordtype;
    }
}
