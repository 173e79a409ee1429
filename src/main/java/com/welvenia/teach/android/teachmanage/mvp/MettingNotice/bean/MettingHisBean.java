/*
 * Read-only serializable pair of two strings, st and sp, which stay null unless filled from
 * outside.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean;

import java.io.Serializable;

public class MettingHisBean implements Serializable {
    private String st;
    private String sp;

    public String getSt() {
        return st;
    }

    public String getSp() {
        return sp;
    }
}
