/*
 * Response whose only content is a String in data, read through getData.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean;

import java.util.List;

import java.io.Serializable;

public class CreateTestIdBean implements Serializable {
    private String data;

    public String getData() {
        return data;
    }
}
