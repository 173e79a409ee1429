package com.welvenia.teach.android.teachmanage.mvp.OverTimeApply.bean;

import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.bean.TeachReportAuditorBean;
import com.welvenia.teach.android.teachmanage.mvp.OverTimeApply.bean.SubTimes;

import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.bean.TeachReportAuditorBean;
import com.welvenia.teach.android.teachmanage.mvp.OverTimeApply.bean.SubTimes;

import java.io.Serializable;
import java.util.List;

public class SubOverTimeApply implements Serializable {
    private String postid;
    private SubTimes times;
    private List<ApprovalUserBean> users;
    private String reason;
    private List<String> imgs;
    private String type;
    private String remark;
    private int atype;
    private String ausers;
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

    public List<ApprovalUserBean> getUsers() {
        return users;
    }

    public void setUsers(List<ApprovalUserBean> users) {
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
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

    public String getAusers() {
        return ausers;
    }

    public void setAusers(String ausers) {
        this.ausers = ausers;
    }

    public List<TeachReportAuditorBean> getRusers() {
        return rusers;
    }

    public void setRusers(List<TeachReportAuditorBean> rusers) {
        this.rusers = rusers;
    }
}
