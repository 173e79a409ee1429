/*
 * Response envelope: an int status and one HomeWorkSubInfoBean in data, null when no payload was
 * filled.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean;

import java.util.List;

import java.io.Serializable;

public class HomeWorkSubDetailResponseBean implements Serializable {
    private int status;
    private HomeWorkSubInfoBean data;

    public int getStatus() {
        return status;
    }

    public HomeWorkSubInfoBean getData() {
        return data;
    }
}
