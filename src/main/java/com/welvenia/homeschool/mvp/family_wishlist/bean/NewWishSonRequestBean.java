/*
 * Holds one entry of an impl list: a settable int relationtype, 0 when unset, and a settable
 * userid string, null when unset.
 */
package com.welvenia.homeschool.mvp.family_wishlist.bean;

import java.io.Serializable;

public class NewWishSonRequestBean implements Serializable {
    private int relationtype;
    private String userid;

    public int getRelationtype() {
        return relationtype;
    }

    public void setRelationtype(int relationtype) {
        this.relationtype = relationtype;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
