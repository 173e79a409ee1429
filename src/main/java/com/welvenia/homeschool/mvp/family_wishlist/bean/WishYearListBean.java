/*
 * Holds one read-only name string, null unless supplied.
 */
package com.welvenia.homeschool.mvp.family_wishlist.bean;

import java.io.Serializable;

public class WishYearListBean implements Serializable {
    private String name;

    public String getName() {
        return name;
    }

}
