/*
 * Read-only entry with a name, an integer count and the courseid it belongs to.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean;

import java.io.Serializable;

public class TopicNewBean implements Serializable {
    private String name;
    private int count;
    private String courseid;

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }

    public String getCourseid() {
        return courseid;
    }
}
