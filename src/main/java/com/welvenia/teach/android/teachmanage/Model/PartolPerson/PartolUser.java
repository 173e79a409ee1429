/*
 * Mutable record of a user image, a user name and an optime string, each with a plain getter and
 * setter; optime stays text, so parsing or comparing times is left to the caller.
 */
package com.welvenia.teach.android.teachmanage.Model.PartolPerson;

import java.io.Serializable;

public class PartolUser implements Serializable {
    private String userimg;
    private String username;
    private String optime;

    public String getUserimg() {
        return userimg;
    }

    public void setUserimg(String userimg) {
        this.userimg = userimg;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getOptime() {
        return optime;
    }

    public void setOptime(String optime) {
        this.optime = optime;
    }
}
