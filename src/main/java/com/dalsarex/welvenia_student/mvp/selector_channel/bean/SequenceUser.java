/*
 * Carries one person's name, post, image, check state, user id and post id for a multi-type list;
 * every instance reports the same item type.
 */
package com.dalsarex.welvenia_student.mvp.selector_channel.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class SequenceUser implements Serializable, MultiItemEntity {
    private String username;
    private String postname;
    private String img;
    /**
     * An int with no fixed set of values in this class; it starts at 0.
     */
    private int checkState;
    private String userid;
    /**
     * This field is public, so code can write it directly without setPostid.
     */
    public String postid;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPostname() {
        return postname;
    }

    public void setPostname(String postname) {
        this.postname = postname;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getCheckState() {
        return checkState;
    }

    public void setCheckState(int checkState) {
        this.checkState = checkState;
    }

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

    /**
     * A person row of the solitaire list (row 0 is the check-all row).
     */
    @Override
    public int getItemType() {
        // The value does not depend on any field.
        return 1;
    }
}
