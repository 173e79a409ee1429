/*
 * Holds one read-only entry: photo, relation name and type, type, letter id and letter, uid, uname
 * and title, plus a list of WishCollectDetails in details. The ints default to 0 and details to
 * null when absent, so check the list before iterating.
 */
package com.welvenia.homeschool.mvp.family_wishlist.bean;

import java.io.Serializable;
import java.util.List;

public class HorWishCollectBean implements Serializable {
    private String photo;
    private String relationname;
    private int relationtype;
    private int type;
    private String letterid;
    private String uid;
    private String letter;
    private List<WishCollectDetails> details;
    private String title;
    private String uname;

    public String getPhoto() {
        return photo;
    }

    public String getRelationname() {
        return relationname;
    }

    public int getRelationtype() {
        return relationtype;
    }

    public int getType() {
        return type;
    }

    public String getLetterid() {
        return letterid;
    }

    public String getUid() {
        return uid;
    }

    public String getLetter() {
        return letter;
    }

    public List<WishCollectDetails> getDetails() {
        return details;
    }

    public String getTitle() {
        return title;
    }

    public String getUname() {
        return uname;
    }
}
