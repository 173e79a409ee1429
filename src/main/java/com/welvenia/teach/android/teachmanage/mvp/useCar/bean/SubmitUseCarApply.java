/*
 * Serializable request for a car application with one getter and setter per field and no
 * validation. It joins postid, phone and departid, the trip's times and places, counts and type
 * codes as ints, free-text reason, other and remark, a list of ByCardBean areas, and two
 * ReportAndAuditorsBean lists.
 */
package com.welvenia.teach.android.teachmanage.mvp.useCar.bean;

import com.welvenia.basic.Widget.commonFormExt.bean.ReportAndAuditorsBean;
import com.welvenia.teach.android.teachmanage.mvp.useCar.bean.ByCardBean;

import com.welvenia.basic.Widget.commonFormExt.bean.ReportAndAuditorsBean;
import com.welvenia.teach.android.teachmanage.mvp.useCar.bean.ByCardBean;

import java.io.Serializable;
import java.util.List;

public class SubmitUseCarApply implements Serializable {
    private String postid;
    /**
     * phone is a String, so leading zeros and separators are kept as typed.
     */
    private String phone;
    private String departid;
    private String reason;
    /**
     * num, type, cnum and atype are ints, so one that is never set reads 0 and cannot be told
     * apart from a real 0.
     */
    private int num;
    /**
     * Each ByCardBean holds childid, classid, postid and userid strings; the list is stored and
     * returned as the same object.
     */
    private List<ByCardBean> areas;
    private String other;
    /**
     * starttime and endtime are plain strings; nothing here parses them or checks that the end
     * comes after the start.
     */
    private String starttime;
    private String endtime;
    private int type;
    private int cnum;
    private String startplace;
    private String endplace;
    private int atype;
    private String remark;
    /**
     * auditors and reports share the ReportAndAuditorsBean type and stay null until their setters
     * run; the getters return the stored lists themselves.
     */
    private List<ReportAndAuditorsBean> auditors;
    private List<ReportAndAuditorsBean> reports;

    public String getPostid() {
        return postid;
    }

    public void setPostid(String postid) {
        this.postid = postid;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getDepartid() {
        return departid;
    }

    public void setDepartid(String departid) {
        this.departid = departid;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public List<ByCardBean> getAreas() {
        return areas;
    }

    public void setAreas(List<ByCardBean> areas) {
        this.areas = areas;
    }

    public String getOther() {
        return other;
    }

    public void setOther(String other) {
        this.other = other;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCnum() {
        return cnum;
    }

    public void setCnum(int cnum) {
        this.cnum = cnum;
    }

    public String getStartplace() {
        return startplace;
    }

    public void setStartplace(String startplace) {
        this.startplace = startplace;
    }

    public String getEndplace() {
        return endplace;
    }

    public void setEndplace(String endplace) {
        this.endplace = endplace;
    }

    public int getAtype() {
        return atype;
    }

    public void setAtype(int atype) {
        this.atype = atype;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<ReportAndAuditorsBean> getAuditors() {
        return auditors;
    }

    public void setAuditors(List<ReportAndAuditorsBean> auditors) {
        this.auditors = auditors;
    }

    public List<ReportAndAuditorsBean> getReports() {
        return reports;
    }

    public void setReports(List<ReportAndAuditorsBean> reports) {
        this.reports = reports;
    }
}
