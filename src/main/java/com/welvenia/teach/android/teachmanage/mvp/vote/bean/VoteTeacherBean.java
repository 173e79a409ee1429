/*
 * Read-only teacher record: name, time string, image, issue id and user id. There are no setters,
 * so values come only from reflection-based filling.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.bean;

import java.io.Serializable;

public class VoteTeacherBean implements Serializable {
    private String uname;
    private String timestr;
    private String img;
    private String issueid;
    private String userid;

    public String getUname() {
        return uname;
    }

    public String getTimestr() {
        return timestr;
    }

    public String getImg() {
        return img;
    }

    public String getIssueid() {
        return issueid;
    }

    public String getUserid() {
        return userid;
    }
}
