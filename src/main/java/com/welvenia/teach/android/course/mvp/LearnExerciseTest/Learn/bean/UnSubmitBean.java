/*
 * Read-only pair of sname and suserimg strings, each null until assigned from outside the class.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean;

import java.io.Serializable;

public class UnSubmitBean implements Serializable {
    private String sname;
    private String suserimg;

    public String getSname() {
        return sname;
    }

    public String getSuserimg() {
        return suserimg;
    }
}
