/*
 * Serializable holder of a rule name, a score string and sName, each with a getter.
 */
package com.welvenia.teach.android.course.mvp.Main.bean;

import java.util.List;

import java.io.Serializable;

public class JianDuItemDatalist implements Serializable {
    private String tarrulename;
    private String score;
    private String sName;

    public String getTarrulename() {
        return tarrulename;
    }

    public String getScore() {
        return score;
    }

    /**
     * The getter is named getsName, following the field sName.
     */
    public String getsName() {
        return sName;
    }
}
