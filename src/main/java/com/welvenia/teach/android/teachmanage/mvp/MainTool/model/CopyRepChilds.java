/*
 * Serializable pair of strings sp and st with getters only; nothing here assigns them, so they
 * stay null unless reflection-based parsing fills them.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainTool.model;

import java.io.Serializable;

public class CopyRepChilds implements Serializable {

    private String sp;

    public String getSp() {
        return sp;
    }

    private String st;

    public String getSt() {
        return st;
    }
}
