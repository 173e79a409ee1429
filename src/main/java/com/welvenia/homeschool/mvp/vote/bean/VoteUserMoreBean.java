/*
 * The read-only image, name and text of one user, filled only by parsing or deserialization.
 */
package com.welvenia.homeschool.mvp.vote.bean;

import java.io.Serializable;

public class VoteUserMoreBean implements Serializable {
    private String img;
    private String uname;
    private String text;

    public String getImg() {
        return img;
    }

    public String getUname() {
        return uname;
    }

    public String getText() {
        return text;
    }
}
