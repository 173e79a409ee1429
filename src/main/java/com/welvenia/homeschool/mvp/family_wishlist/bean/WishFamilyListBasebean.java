/*
 * A Serializable model of one family member entry, with an id, relation type, names, photo and two
 * int fields. It also carries the istrue boolean that WishMakeHoradapter reads to draw the row as
 * selected. MakeWishPresenter receives lists of these from familywishlist and hands them to the
 * view.
 */
package com.welvenia.homeschool.mvp.family_wishlist.bean;

import java.io.Serializable;

public class WishFamilyListBasebean implements Serializable {

    private String uid;
    private int relationtype;
    private String uname;
    private String relationname;
    private String photo;
    /**
     * checked is independent of istrue: setting one never changes the other, and the adapter looks
     * only at istrue.
     */
    private int checked;
    private int self;

    /**
     * istrue starts false on each new instance, because Java defaults boolean fields to false.
     * Rows therefore show as unselected until a caller sets it.
     */
    private  boolean istrue;

    public boolean isIstrue() {
        return istrue;
    }

    public void setIstrue(boolean istrue) {
        this.istrue = istrue;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public int getRelationtype() {
        return relationtype;
    }

    public void setRelationtype(int relationtype) {
        this.relationtype = relationtype;
    }

    public String getUname() {
        return uname;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public String getRelationname() {
        return relationname;
    }

    public void setRelationname(String relationname) {
        this.relationname = relationname;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public int getChecked() {
        return checked;
    }

    public void setChecked(int checked) {
        this.checked = checked;
    }

    public int getSelf() {
        return self;
    }

    public void setSelf(int self) {
        this.self = self;
    }
}
