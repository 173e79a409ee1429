/*
 * Carries the values of a submission as a Serializable bean. It holds post, department and level
 * ids, entertime and lastworktime strings, rtype and remark, an ruserid and rpostid pair, an int
 * atype, and two lists of ReportAndAuditorsBean. Fields are public, with plain accessors that read
 * or write them directly.
 */
package com.welvenia.teach.android.teachmanage.mvp.PersonnelManager.bean;

import com.welvenia.basic.Widget.commonFormExt.bean.ReportAndAuditorsBean;

import java.io.Serializable;
import java.util.List;

public class SubLeaveJob implements Serializable {

    public String postid;//申请人的岗位id
    public String entertime;
    public String departid;
    public String postlevel;
    public String lastworktime;
    public String rtype;
    public String remark;
    public String ruserid;
    public String rpostid ;
    /**
     * atype is an int, so it is 0 until set, while rtype above it is a String.
     */
    public int atype;  //申请的类型

    /**
     * ausers and rusers share one element type; the class keeps them apart only by field, and each
     * stays null until set.
     */
    public List<ReportAndAuditorsBean> ausers;
    public List<ReportAndAuditorsBean> rusers;

    public String getPostid() {
        return postid;
    }

    public void setPostid(String postid) {
        this.postid = postid;
    }

    public String getEntertime() {
        return entertime;
    }

    public void setEntertime(String entertime) {
        this.entertime = entertime;
    }

    public String getDepartid() {
        return departid;
    }

    public void setDepartid(String departid) {
        this.departid = departid;
    }

    public String getPostlevel() {
        return postlevel;
    }

    public void setPostlevel(String postlevel) {
        this.postlevel = postlevel;
    }

    public String getLastworktime() {
        return lastworktime;
    }

    public void setLastworktime(String lastworktime) {
        this.lastworktime = lastworktime;
    }

    public String getRtype() {
        return rtype;
    }

    /**
     * The parameter is named type but writes rtype.
     */
    public void setRtype(String type) {
        this.rtype = type;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRuserid() {
        return ruserid;
    }

    public void setRuserid(String ruserid) {
        this.ruserid = ruserid;
    }

    public String getRpostid() {
        return rpostid;
    }

    public void setRpostid(String rpostid) {
        this.rpostid = rpostid;
    }

    public int getAtype() {
        return atype;
    }

    public void setAtype(int atype) {
        this.atype = atype;
    }

    public List<ReportAndAuditorsBean> getAusers() {
        return ausers;
    }

    /**
     * Stores the caller's list, not a copy, so later edits by the caller show up in getAusers;
     * setRusers behaves the same.
     */
    public void setAusers(List<ReportAndAuditorsBean> ausers) {
        this.ausers = ausers;
    }

    public List<ReportAndAuditorsBean> getRusers() {
        return rusers;
    }

    public void setRusers(List<ReportAndAuditorsBean> rusers) {
        this.rusers = rusers;
    }
}
