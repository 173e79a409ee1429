/*
 * Response envelope pairing an int status with an AccuracyDataBean payload; data is null when no
 * payload was filled.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean;

import java.util.List;

import java.io.Serializable;

public class AccuracyResponseBean implements Serializable {
    private int status;
    private AccuracyDataBean data;

    public int getStatus() {
        return status;
    }

    public AccuracyDataBean getData() {
        return data;
    }
}
