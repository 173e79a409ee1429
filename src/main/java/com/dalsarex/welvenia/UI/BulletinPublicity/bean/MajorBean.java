/*
 * Serializable holder of two strings, mn and mid, each exposed through a plain getter and setter
 * with no checks or defaults.
 */
package com.dalsarex.welvenia.UI.BulletinPublicity.bean;

import java.io.Serializable;

public class MajorBean implements Serializable {

    private String mn;
    private String mid;

    public String getMn() {
        return mn;
    }

    public void setMn(String mn) {
        this.mn = mn;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }
}
