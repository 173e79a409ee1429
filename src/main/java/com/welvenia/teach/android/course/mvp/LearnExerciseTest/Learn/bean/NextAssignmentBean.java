/*
 * Read-only pair of an int correctingNum and a uid string; correctingNum reads 0 if never
 * assigned.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean;

import java.io.Serializable;

public class NextAssignmentBean implements Serializable {
    private int correctingNum;
    private String uid;

    public int getCorrectingNum() {
        return correctingNum;
    }

    public String getUid() {
        return uid;
    }
}
