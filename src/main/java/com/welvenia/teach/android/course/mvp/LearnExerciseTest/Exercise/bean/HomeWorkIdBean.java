/*
 * Read-only pair of string ids, qaid and bid, each null when unfilled.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean;

import java.io.Serializable;

public class HomeWorkIdBean implements Serializable {
    private String qaid;
    private String bid;

    public String getQaid() {
        return qaid;
    }

    public String getBid() {
        return bid;
    }
}
