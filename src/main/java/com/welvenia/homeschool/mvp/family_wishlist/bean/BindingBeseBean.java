/*
 * A Serializable holder for a single int binding value, read and written through its getter and
 * setter.
 */
package com.welvenia.homeschool.mvp.family_wishlist.bean;

import java.io.Serializable;

public class BindingBeseBean implements Serializable {


    private int binding;

    public int getBinding() {
        return binding;
    }

    public void setBinding(int binding) {
        this.binding = binding;
    }
}
