/*
 * Read-only label/value row whose two strings are exposed only through getters; either may be
 * null.
 */
package com.dalsarex.welvenia.mvp.userSystem.bean;

import java.io.Serializable;

/**
 * 一行键值：sp 是名称，st 是内容。
 */
public class ChildsBean implements Serializable {

    private String sp;
    private String st;

    public String getSp() {
        return sp;
    }

    public String getSt() {
        return st;
    }
}
