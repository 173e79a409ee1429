/*
 * Plain serializable holder of one copied person's four strings, each with a getter and setter and
 * null until set; lists of it sit in ApprovalUserBean.data and CrUserBean.data, so both types
 * share this one shape.
 */
package com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean;

import java.io.Serializable;

/**
 * A person copied on a record: user, post and name.
 */
public class CrChildBean implements Serializable {
    private String userid;
    private String postid;
    private String name;
    private String img;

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
