/*
 * Holds a user's image, name and text, all as Strings. It has fewer fields than VoteUserBean and
 * no ids linking it to a user or option.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.bean;

import java.io.Serializable;

public class VoteUserMoreBean implements Serializable {
    private String img;
    private String uname;
    private String text;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getUname() {
        return uname;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
