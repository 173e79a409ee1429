/*
 * Write-only pair of classId and userId set through two setters; it has no getters, so nothing in
 * the class reads them back.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean;

import java.io.Serializable;

public class UserIdBean implements Serializable {
    private String classId;
    private String userId;

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
