/*
 * Bundles every field of a create or change request as strings, plus collaborator and attachment
 * lists, with plain getters and setters and no checks. The request carries exactly what the caller
 * set, and unset fields stay null.
 */
package com.welvenia.teach.android.teachmanage.mvp.timeHelper.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The body sent when a schedule, task or memo is created or changed.
 */
public class NewPlanRequestBean implements Serializable {
    private String tid;
    private String type;
    private String title;
    private String content;
    /**
     * stime, etime and cetime are strings, and their format is not checked here.
     */
    private String stime;
    private String etime;
    /**
     * isallday and isclock are strings, not booleans, so any value the caller puts in is kept.
     */
    private String isallday;
    private String cycle;
    private String cetime;
    /**
     * These are two separate remind fields, and setting one does not touch the other.
     */
    private String remindtype;
    private String remindtype2;
    private String notetype;
    private String isclock;
    /**
     * Each entry carries only user and post ids, so a CouseridBean, which adds a name, must be
     * converted before it can go here.
     */
    private List<CouserBean> couserids;
    /**
     * Attachments are FileReqBean entries. Like couserids, this list is kept by reference and is
     * null until set.
     */
    private List<FileReqBean> files;

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getStime() {
        return stime;
    }

    public void setStime(String stime) {
        this.stime = stime;
    }

    public String getEtime() {
        return etime;
    }

    public void setEtime(String etime) {
        this.etime = etime;
    }

    public String getIsallday() {
        return isallday;
    }

    public void setIsallday(String isallday) {
        this.isallday = isallday;
    }

    public String getCycle() {
        return cycle;
    }

    public void setCycle(String cycle) {
        this.cycle = cycle;
    }

    public String getCetime() {
        return cetime;
    }

    public void setCetime(String cetime) {
        this.cetime = cetime;
    }

    public String getRemindtype() {
        return remindtype;
    }

    public void setRemindtype(String remindtype) {
        this.remindtype = remindtype;
    }

    public String getRemindtype2() {
        return remindtype2;
    }

    public void setRemindtype2(String remindtype2) {
        this.remindtype2 = remindtype2;
    }

    public String getNotetype() {
        return notetype;
    }

    public void setNotetype(String notetype) {
        this.notetype = notetype;
    }

    public String getIsclock() {
        return isclock;
    }

    public void setIsclock(String isclock) {
        this.isclock = isclock;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this request.
     */
    public List<CouserBean> getCouserids() {
        return couserids;
    }

    public void setCouserids(List<CouserBean> couserids) {
        this.couserids = couserids;
    }

    public List<FileReqBean> getFiles() {
        return files;
    }

    public void setFiles(List<FileReqBean> files) {
        this.files = files;
    }
}
