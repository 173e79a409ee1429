/*
 * Pairs an int num with a uid string. num is 0 and uid is null until set, and neither is checked.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean;

import java.io.Serializable;

public class RandomGroupLeaderBean implements Serializable {
    private int num;
    private String uid;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
