/*
 * Read-only id entry with sid, a String flag, state, isc and ct; isc alone has a setter, so it is
 * the one value callers can change on a loaded entry.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean;

import java.io.Serializable;

public class IdBean implements Serializable {
    private String sid;
    private String flag;
    private int state;
    private int isc;
    private String ct;

    public String getSid() {
        return sid;
    }

    public String getFlag() {
        return flag;
    }

    public int getState() {
        return state;
    }

    public int getIsc() {
        return isc;
    }

    public void setIsc(int isc) {
        this.isc = isc;
    }

    public String getCt() {
        return ct;
    }
}
