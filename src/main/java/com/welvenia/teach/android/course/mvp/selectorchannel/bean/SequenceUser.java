/*
 * Holds one person row for the selector lists: userid, username, postname, img, postid and a check
 * state. getItemType always returns 1, the value the multi-item adapter reads to pick this row's
 * view type. The search screen treats userid together with postid as a person's identity.
 */
package com.welvenia.teach.android.course.mvp.selectorchannel.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;

public class SequenceUser implements MultiItemEntity, Serializable {
    private String userid;
    private int checkState;
    private String username;
    private String postname;
    private String img;
    public String postid;

    public String getUserid() {
        return userid;
    }

    public void setCheckState(int checkState) {
        this.checkState = checkState;
    }

    public String getUsername() {
        return username;
    }

    public String getPostname() {
        return postname;
    }

    public String getImg() {
        return img;
    }

    public int getCheckState() {
        return checkState;
    }

    public String getPostid() {
        return postid;
    }

    @Override
    public int getItemType() {
        return 1;
    }
}
