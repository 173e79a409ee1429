/*
 * One named group of students: a cname and its VoteStudentBean list. ParentSubmitVoteUserBean
 * holds a list of these.
 */
package com.welvenia.homeschool.mvp.vote.bean;

import java.io.Serializable;
import java.util.List;

public class VoteParentGroupBean implements Serializable {

    private String cname;
    /**
     * Null until set; the setter keeps the caller's list reference.
     */
    private List<VoteStudentBean> data;

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public List<VoteStudentBean> getData() {
        return data;
    }

    public void setData(List<VoteStudentBean> data) {
        this.data = data;
    }
}
