/*
 * Holds four id strings, childid, classid, postid and userid, set only through setters;
 * SubmitUseCarApply sends a list of them as its areas.
 */
package com.welvenia.teach.android.teachmanage.mvp.useCar.bean;

import java.io.Serializable;
public class ByCardBean implements Serializable {
    private String childid;
    private String classid;
    private String postid;
    private String userid;

    public void setChildid(String childid) {
        this.childid = childid;
    }

    public void setClassid(String classid) {
        this.classid = classid;
    }

    public void setPostid(String postid) {
        this.postid = postid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
