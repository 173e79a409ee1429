/*
 * A Serializable wrapper for one int, the body that IWishHoristryPresenter passes to
 * showwishimplementor.
 */
package com.welvenia.homeschool.mvp.family_wishlist.bean;

import java.io.Serializable;

public class WishimplementorBasebean implements Serializable {

    /**
     * impl is package-private, so classes in this package can also read it directly.
     */
    int impl;

    public int getImpl() {
        return impl;
    }

    public void setImpl(int impl) {
        this.impl = impl;
    }
}
