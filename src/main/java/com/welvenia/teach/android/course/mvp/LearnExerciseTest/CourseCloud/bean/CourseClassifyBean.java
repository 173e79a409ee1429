/*
 * Read-only serializable classification entry of a name and an aid string, with no setters.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.CourseCloud.bean;

import java.io.Serializable;

public class CourseClassifyBean implements Serializable {
    private String name;
    private String aid;

    public String getName() {
        return name;
    }

    public String getAid() {
        return aid;
    }
}
