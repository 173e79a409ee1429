/*
 * Serializable record of a user's name, image, id and text; the private fields have no setters, so
 * only deserialization or reflection can fill them.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.bean;

import java.io.Serializable;

public class VtUserBean implements Serializable {
    private String uname;
    private String img;
    private String userid;
    private String text;

    public String getUname() {
        return uname;
    }

    public String getImg() {
        return img;
    }

    public String getUserid() {
        return userid;
    }

    public String getText() {
        return text;
    }
}
