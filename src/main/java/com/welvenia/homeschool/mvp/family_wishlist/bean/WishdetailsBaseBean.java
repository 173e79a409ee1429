/*
 * Holds a wish's read-only details: title and edate strings, ints enable, state and gender, plus
 * lists of WishdetailsFollows and WishdetailsImpl entries. The ints default to 0 and the lists to
 * null when absent.
 */
package com.welvenia.homeschool.mvp.family_wishlist.bean;

import java.io.Serializable;
import java.util.List;

public class WishdetailsBaseBean implements Serializable {
    private List<WishdetailsFollows> follows;
    private List<WishdetailsImpl> impl;
    private String title;
    private String edate;
    private int enable;
    private int state;
    private int gender;

    public List<WishdetailsFollows> getFollows() {
        return follows;
    }

    public List<WishdetailsImpl> getImpl() {
        return impl;
    }

    public String getTitle() {
        return title;
    }

    public String getEdate() {
        return edate;
    }

    public int getEnable() {
        return enable;
    }

    public int getState() {
        return state;
    }

    public int getGender() {
        return gender;
    }
}
