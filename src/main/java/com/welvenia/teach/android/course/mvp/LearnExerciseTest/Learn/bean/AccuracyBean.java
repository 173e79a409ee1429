/*
 * Accuracy summary holding the right-answer percentage as a string and an integer star count.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean;

import java.io.Serializable;

public class AccuracyBean implements Serializable {
    private String rpercent;
    private int star;

    public String getRpercent() {
        return rpercent;
    }

    public int getStar() {
        return star;
    }
}
