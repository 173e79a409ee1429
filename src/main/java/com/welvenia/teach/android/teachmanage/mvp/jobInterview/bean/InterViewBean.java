/*
 * Plain serializable body handed to commitInterviewArrangement, with a getter and setter per field
 * and no logic. The two ints, status and type, read as 0 when never set. Every string and both
 * lists read as null until set.
 */
package com.welvenia.teach.android.teachmanage.mvp.jobInterview.bean;

import com.welvenia.teach.android.teachmanage.mvp.vote.bean.VoteRuserBean;

import java.io.Serializable;
import java.util.List;

/**
 * The body sent when an interview is arranged or changed.
 */
public class InterViewBean implements Serializable {
    private String rid;
    /**
     * status is a primitive, so an unset status reads as 0 rather than being absent.
     */
    private int status;
    private String name;
    private String phone;
    private String postid;
    private String time;
    /**
     * type is an int here, while CandidateBean keeps its type as a string.
     */
    private int type;
    private String remark;
    private String template;
    private String url;
    private String sname;
    /**
     * users holds VoteRuserBean entries taken from the vote module's bean type.
     */
    private List<VoteRuserBean> users;
    /**
     * item holds SubmitScoreItemBean entries; the getter returns this same list rather than a
     * copy.
     */
    private List<SubmitScoreItemBean> item;

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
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

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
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

    public String getTemplate() {
        return template;
    }

    public void setTemplate(String template) {
        this.template = template;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public List<VoteRuserBean> getUsers() {
        return users;
    }

    public void setUsers(List<VoteRuserBean> users) {
        this.users = users;
    }

    public List<SubmitScoreItemBean> getItem() {
        return item;
    }

    public void setItem(List<SubmitScoreItemBean> item) {
        this.item = item;
    }
}
