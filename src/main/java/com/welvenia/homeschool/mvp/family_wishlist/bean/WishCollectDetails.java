/*
 * Holds one read-only entry of a details list, a wid string and a title string.
 */
package com.welvenia.homeschool.mvp.family_wishlist.bean;

import java.io.Serializable;

public class WishCollectDetails implements Serializable {
    private String wid;

    public String getWid() {
        return wid;
    }

    private String title;

    public String getTitle() {
        return title;
    }
}
