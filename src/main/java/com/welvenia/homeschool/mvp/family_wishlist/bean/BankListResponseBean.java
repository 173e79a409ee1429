/*
 * Holds a read-only title and an istrue flag that starts false and can be changed through
 * setIstrue.
 */
package com.welvenia.homeschool.mvp.family_wishlist.bean;

import java.io.Serializable;

public class BankListResponseBean implements Serializable {


    public void setIstrue(boolean istrue) {
        this.istrue = istrue;
    }

    private String title;
    private boolean istrue;

    public String getTitle() {
        return title;
    }

    public boolean isIstrue() {
        return istrue;
    }
}
