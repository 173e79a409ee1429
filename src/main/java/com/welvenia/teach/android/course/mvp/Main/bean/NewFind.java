/*
 * Serializable holder of five string attributes and an isFinal flag, which is the only field with
 * a setter.
 */
package com.welvenia.teach.android.course.mvp.Main.bean;

import java.io.Serializable;

public class NewFind implements Serializable {
    /**
     * opened and online are strings, not booleans, so callers must compare their values as text.
     */
    private String opened;
    private String tipMsg;
    private String online;
    private boolean isFinal;
    private String icon;
    private String name;

    public String getOpened() {
        return opened;
    }

    public String getTipMsg() {
        return tipMsg;
    }

    public String getOnline() {
        return online;
    }

    public boolean isFinal() {
        return isFinal;
    }

    /**
     * isFinal can be changed after the object is built; the other fields cannot.
     */
    public void setFinal(boolean isFinal) {
        this.isFinal = isFinal;
    }

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }
}
