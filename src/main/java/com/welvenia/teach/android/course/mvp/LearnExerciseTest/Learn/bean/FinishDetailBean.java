/*
 * Read-only record of sname, state, sphoto and sid strings; nothing in the class sets them, so
 * each stays null unless assigned from outside the class.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean;

import java.io.Serializable;

public class FinishDetailBean implements Serializable {
    private String sname;
    private String state;
    private String sphoto;
    private String sid;

    public String getSname() {
        return sname;
    }

    public String getState() {
        return state;
    }

    public String getSphoto() {
        return sphoto;
    }

    public String getSid() {
        return sid;
    }
}
