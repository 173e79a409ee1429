/*
 * Serializable pair of two strings, sp and st, used as the entries of BulletinDetailData's childs
 * list.
 */
package com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.bean;

import java.io.Serializable;

public class ChildBean implements Serializable {
    private String sp;
    private String st;

    public String getSp() {
        return sp;
    }

    public void setSp(String sp) {
        this.sp = sp;
    }

    public String getSt() {
        return st;
    }

    public void setSt(String st) {
        this.st = st;
    }
}
