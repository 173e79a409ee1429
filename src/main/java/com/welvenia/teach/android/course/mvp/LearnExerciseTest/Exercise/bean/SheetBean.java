/*
 * Serializable holder of the single integer flag of one sheet entry.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean;

import java.io.Serializable;

public class SheetBean implements Serializable {
    private int flag;

    public int getFlag() {
        return flag;
    }
}
