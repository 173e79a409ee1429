/*
 * Read-only serializable counts: three int counts, plus the rate and total as strings. Nothing
 * here derives the rate or checks that the counts add up to the total.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.CourseCloud.bean;

import java.io.Serializable;

public class CommentStatBean implements Serializable {
    private String rightRate;
    private int rightNum;
    private int generalNum;
    private int wrongNum;
    private String allNum;

    public String getRightRate() {
        return rightRate;
    }

    public int getRightNum() {
        return rightNum;
    }

    public int getGeneralNum() {
        return generalNum;
    }

    public int getWrongNum() {
        return wrongNum;
    }

    public String getAllNum() {
        return allNum;
    }
}
