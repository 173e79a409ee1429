/*
 * Holds one selectable person with post name, photo, postid, userid and username, and reports a
 * fixed item type for multi-type lists.
 */
package com.dalsarex.welvenia_student.mvp.report_suggestion.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * A teacher (second level under an office) that a report can be sent to.
 */
public class TeacherBean implements Serializable, MultiItemEntity {
    private String postname;

    public String getPostname() {
        return postname;
    }

    public void setPostname(String postname) {
        this.postname = postname;
    }

    private String photo;

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }


    private String postid;
    private String userid;
    private String username;

    public String getPostid() {
        return postid;
    }

    public void setPostid(String postid) {
        this.postid = postid;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Returns the literal 309 instead of a constant from ReportedDetailAdapter, so any multi-item
     * adapter that shows this bean has to register a layout for that same value.
     */
    @Override
    public int getItemType() {
        return 309;
    }
}
