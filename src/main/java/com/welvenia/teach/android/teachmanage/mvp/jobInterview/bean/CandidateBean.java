/*
 * Plain serializable holder for one candidate, with a getter and setter per field and no logic.
 * The candidate list row shows only name, phone, pname and time; the other fields, including the
 * list of PersonliableBean, are carried with the bean for whoever receives it. Any field never set
 * reads as null.
 */
package com.welvenia.teach.android.teachmanage.mvp.jobInterview.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A candidate already entered for an interview, as the candidate list returns it.
 */
public class CandidateBean implements Serializable {
    private String rid;
    private String name;
    private String phone;
    private String postid;
    /**
     * pname is what the candidate row shows in its post column; postid is kept separately beside
     * it.
     */
    private String pname;
    /**
     * time is a plain string, shown exactly as given, with no parsing or formatting.
     */
    private String time;
    private String remark;
    private String type;
    private String tfn;
    private String source;
    private String fn;
    private String scoretemplate;
    /**
     * This stays null unless set. The getter returns the held list itself, so changes made through
     * it change this bean.
     */
    private List<PersonliableBean> jobInterviewUser;

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPostid() {
        return postid;
    }

    public void setPostid(String postid) {
        this.postid = postid;
    }

    public String getPname() {
        return pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTfn() {
        return tfn;
    }

    public void setTfn(String tfn) {
        this.tfn = tfn;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getFn() {
        return fn;
    }

    public void setFn(String fn) {
        this.fn = fn;
    }

    public String getScoretemplate() {
        return scoretemplate;
    }

    public void setScoretemplate(String scoretemplate) {
        this.scoretemplate = scoretemplate;
    }

    public List<PersonliableBean> getJobInterviewUser() {
        return jobInterviewUser;
    }

    /**
     * Stores the caller's list as is, without a copy.
     */
    public void setJobInterviewUser(List<PersonliableBean> jobInterviewUser) {
        this.jobInterviewUser = jobInterviewUser;
    }

}
