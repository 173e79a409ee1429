/*
 * Serializable pair of sp and st strings with getters only, so the values can arrive only through
 * deserialization or reflection.
 */
package com.welvenia.teach.android.teachmanage.mvp.payRegister.bean;

import java.io.Serializable;
public class StSpBean implements Serializable {
    private String sp;
    private String st;

    public String getSp() {
        return sp;
    }

    public String getSt() {
        return st;
    }
}
