/*
 * Response wrapper with a single HomeWorkDataBean payload, null until filled.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean;

import java.util.List;

import java.io.Serializable;

public class HomeWorkResponseBean implements Serializable {
    private HomeWorkDataBean data;

    public HomeWorkDataBean getData() {
        return data;
    }
}
