/*
 * Response envelope: an int status and one CustomExerciseDetailBean in data, which stays null if
 * no payload was filled.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean;

import java.util.List;

import java.io.Serializable;

public class CustomExerciseDetailResponseBean implements Serializable {
    private int status;
    private CustomExerciseDetailBean data;

    public int getStatus() {
        return status;
    }

    public CustomExerciseDetailBean getData() {
        return data;
    }
}
