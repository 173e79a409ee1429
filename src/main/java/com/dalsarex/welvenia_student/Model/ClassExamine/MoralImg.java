/*
 * Pairs two strings, address and fn, behind plain accessors that store and return them unchanged;
 * a new instance reads null for both.
 */
package com.dalsarex.welvenia_student.Model.ClassExamine;

import java.io.Serializable;

public class MoralImg implements Serializable {
    private String address;
    private String fn;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getFn() {
        return fn;
    }

    public void setFn(String fn) {
        this.fn = fn;
    }

}
