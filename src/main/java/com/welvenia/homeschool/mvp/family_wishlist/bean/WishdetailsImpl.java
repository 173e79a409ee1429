/*
 * A Serializable model of a family friend, holding an id, relation type, name, relation name and
 * photo. Wishlistheadadapter reads only its photo and relation name.
 */
package com.welvenia.homeschool.mvp.family_wishlist.bean;

import java.io.Serializable;

public class WishdetailsImpl implements Serializable {
    private String uid; //家庭朋友id
    private int relationtype;//关系类型
    private String uname;//姓名
    private String relationname;//关系名称
    private String photo;//头像
    /**
     * istrue is false by default, like any Java boolean field, and is not read by
     * Wishlistheadadapter. Any selection meaning must be set and read by callers.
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
}
