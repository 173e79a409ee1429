/*
 * Pairs an int type with a userid string and is the element type of GroupBean's user list; an
 * unset type reads as 0.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean;

import java.io.Serializable;

public class DutyUser implements Serializable {
    private int type;
    private String userid;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
