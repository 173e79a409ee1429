/*
 * Holds one uname string, read through its only getter; null if never assigned.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean;

import java.io.Serializable;

public class RightOptUserBean implements Serializable {
    private String uname;

    public String getUname() {
        return uname;
    }
}
