/*
 * Holds the parts of an audit plan for submission: two id pairs (userid/postid and
 * ruserid/rpostid), a remark, two person lists and a tag list. Each field is public and also has a
 * getter and setter that read or write it as is.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageAudit.bean;

import java.io.Serializable;
import java.util.List;

public class SubAuditPlan implements Serializable {

    /**
     * With no constructor or defaults, every field, including the three lists, stays null until
     * assigned.
     */
    public String userid;

    public String postid;

    public String ruserid;

    public String rpostid;

    public String remark;

    /**
     * persons and users hold the same SubAuditUserBean type, so only the field used tells the two
     * lists apart.
     */
    public List<SubAuditUserBean> persons;

    public List<SubAuditUserBean> users;

    /**
     * The getters return the stored list references, so changing a returned list changes this
     * object.
     */
    public List<SubAuditTag> tags;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getPostid() {
        return postid;
    }

    public void setPostid(String postid) {
        this.postid = postid;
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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<SubAuditUserBean> getPersons() {
        return persons;
    }

    public void setPersons(List<SubAuditUserBean> persons) {
        this.persons = persons;
    }

    public List<SubAuditUserBean> getUsers() {
        return users;
    }

    public void setUsers(List<SubAuditUserBean> users) {
        this.users = users;
    }

    public List<SubAuditTag> getTags() {
        return tags;
    }

    public void setTags(List<SubAuditTag> tags) {
        this.tags = tags;
    }
}
