/*
 * Read-only student record: issue id, user id, image, name, time string and class name.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.bean;

import java.io.Serializable;
import java.util.List;

public class VoteStudentBean implements Serializable {
    private String issueid;
    private String userid;
    private String img;
    private String uname;
    private String timestr;
    private String cname;
    /**
     * The list has the same type, so records can nest into a tree, with a group node holding
     * student entries in stus. Code walking it must stop at a null or empty stus.
     */
    private List<VoteStudentBean> stus;

    public String getIssueid() {
        return issueid;
    }

    public String getUserid() {
        return userid;
    }

    public String getImg() {
        return img;
    }

    public String getUname() {
        return uname;
    }

    public String getTimestr() {
        return timestr;
    }

    public String getCname() {
        return cname;
    }

    public List<VoteStudentBean> getStus() {
        return stus;
    }
}
