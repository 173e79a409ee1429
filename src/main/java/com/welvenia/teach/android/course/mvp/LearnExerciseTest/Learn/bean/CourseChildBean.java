/*
 * Read-only entry holding just an sname string.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean;

import java.io.Serializable;

public class CourseChildBean implements Serializable {
    private String sname;

    public String getSname() {
        return sname;
    }
}
