/*
 * Holds one overtime application in plain fields, each with a getter and a setter and no checks or
 * defaults; the time range sits in a SubTimes and the people and auditors in lists. Setters store
 * the references they are given, so a list or SubTimes passed in stays shared with the caller, and
 * later changes to it show here.
 */
package com.welvenia.teach.android.teachmanage.mvp.OverTimeApply.bean;

import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.bean.TeachReportAuditorBean;
import com.welvenia.teach.android.teachmanage.mvp.OverTimeApply.bean.SubTimes;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.bean.SubPerson;

import java.io.Serializable;
import java.util.List;

public class SubOverTimeApply implements Serializable {
    private String postid;
    /**
     * SubTimes has setters only, so start, end and duration text are filled in before it is
     * attached here.
     */
    private SubTimes times;
    private List<SubPerson> users;
    private String reason;
    private List<String> imgs;
    /**
     * type and atype are plain ints that stay 0 when never set.
     */
    private int type;
    private String remark;
    private int atype;
    /**
     * ausers and rusers share the element type TeachReportAuditorBean but are separate lists.
     */
    private List<TeachReportAuditorBean> ausers;
    private List<TeachReportAuditorBean> rusers;

    public String getPostid() {
        return postid;
    }

    public void setPostid(String postid) {
        this.postid = postid;
    }

    public SubTimes getTimes() {
        return times;
    }

    public void setTimes(SubTimes times) {
        this.times = times;
    }

    public List<SubPerson> getUsers() {
        return users;
    }

    public void setUsers(List<SubPerson> users) {
        this.users = users;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getAtype() {
        return atype;
    }

    public void setAtype(int atype) {
        this.atype = atype;
    }

    public List<TeachReportAuditorBean> getAusers() {
        return ausers;
    }

    public void setAusers(List<TeachReportAuditorBean> ausers) {
        this.ausers = ausers;
    }

    public List<TeachReportAuditorBean> getRusers() {
        return rusers;
    }

    public void setRusers(List<TeachReportAuditorBean> rusers) {
        this.rusers = rusers;
    }
}
