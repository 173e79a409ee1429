/*
 * Serializable bean with one address string that is written through its setter and never read.
 */
package com.welvenia.teach.android.course.Model.ClassExamine;

import java.io.Serializable;

public class MoralImg implements Serializable {
    private String address;

    public void setAddress(String address) {
        this.address = address;
    }
}
