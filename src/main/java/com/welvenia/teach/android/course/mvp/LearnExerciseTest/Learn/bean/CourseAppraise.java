/*
 * Read-only course rating: a commentid, a float star value that can hold fractions, the comment
 * text and its time string.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean;

import java.io.Serializable;

public class CourseAppraise implements Serializable {
    private String commentid;
    private float star;
    private String comment;
    private String time;

    public String getCommentid() {
        return commentid;
    }

    public float getStar() {
        return star;
    }

    public String getComment() {
        return comment;
    }

    public String getTime() {
        return time;
    }
}
