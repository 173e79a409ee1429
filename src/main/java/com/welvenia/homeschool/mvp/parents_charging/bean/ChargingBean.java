/*
 * Groups the values of a collection task: title, require text, needrecord and recordtype flags, a
 * status code, record time text, and lists of contents, users and requirement images. Unlike the
 * other beans shown alongside it, it does not implement Serializable, so it cannot be written by
 * Java serialization as they can. Its requirement images use FileAndPicBean, not the FileLinkBean
 * used by ParentChargeDetailBean.
 */
package com.welvenia.homeschool.mvp.parents_charging.bean;

import java.util.List;

public class ChargingBean {

    private String title;

    private String require;

    /**
     * 创建收集是否需要填写记录（0：不需要 ，1：需要）
     */
    private int needrecord;

    /**
     * status is an int code stored exactly as given; it reads 0 when never set.
     */
    private int status;

    private String recordtimestr;

    private List<ChargingContentsBean> contents;

    //用来代表是那些学生，那些家长
    private List<ChargingUser> users ;
    //下发需求图片
    private List<FileAndPicBean> requirimgs;

    /**
     * 记录方式：1-图片 2-视频
     */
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

    /**
     * users is stored by reference, so the getter and setter share one list object, and it stays
     * null until set.
     */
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
