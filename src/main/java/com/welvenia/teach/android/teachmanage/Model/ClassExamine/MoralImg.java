/*
 * Serializable wrapper around one address string, with a plain getter and setter.
 */
package com.welvenia.teach.android.teachmanage.Model.ClassExamine;

import java.io.Serializable;

public class MoralImg implements Serializable {
    private String address;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
