/*
 * Holds one comment from CommentResult's list: the author's realname and userimg, the time, the
 * text and an allowDelete value. allowDelete is a String, not a boolean, so whatever flag it
 * carries arrives as text.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean;

import java.io.Serializable;

public class CommentData implements Serializable {
    private String realname;
    private String time;
    private String comment;
    private String userimg;
    private String allowDelete;

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getUserimg() {
        return userimg;
    }

    public void setUserimg(String userimg) {
        this.userimg = userimg;
    }

    public String getAllowDelete() {
        return allowDelete;
    }

    public void setAllowDelete(String allowDelete) {
        this.allowDelete = allowDelete;
    }
    /**
     * rid has a getter only and stays null unless deserialization or reflection fills it.
     */
    private String rid;

    public String getRid() {
        return rid;
    }
}
