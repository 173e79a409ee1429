/*
 * Pairs a String userid with an int utype, each behind a getter and setter. The utype field stays
 * 0 until it is set.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean;

import java.io.Serializable;

public class PassivityUser implements Serializable {

    private String userid;
    private int utype;

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getUserid() {
        return userid;
    }

    public void setUtype(int utype) {
        this.utype = utype;
    }

    public int getUtype() {
        return utype;
    }
}
