/*
 * Response wrapper holding an integer status and a single SubInfoDataBean as its data.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean;

import java.util.List;

import java.io.Serializable;

public class SubInfoResponse implements Serializable {
    private int status;
    private SubInfoDataBean data;

    public int getStatus() {
        return status;
    }

    public SubInfoDataBean getData() {
        return data;
    }
}
