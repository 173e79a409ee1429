/*
 * Read-only sheet entry: int status and rank, string qaid and bid; unfilled ints read as 0 and
 * strings as null.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean;

import java.io.Serializable;

public class HomeWorkSheetBean implements Serializable {
    private int status;
    private String qaid;
    private int rank;
    private String bid;

    public int getStatus() {
        return status;
    }

    public String getQaid() {
        return qaid;
    }

    public int getRank() {
        return rank;
    }

    public String getBid() {
        return bid;
    }
}
