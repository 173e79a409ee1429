/*
 * Holds a single userid string, exposed only through a getter.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean;

import java.io.Serializable;
public class RepeaterBean implements Serializable {
    private String userid;

    public String getUserid() {
        return userid;
    }
}
