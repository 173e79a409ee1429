/*
 * Response wrapper that pairs an integer status with a list of SheetBean entries; getData returns
 * null when no list was set.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean;

import java.io.Serializable;
import java.util.List;

public class SheetReponseBean implements Serializable {
    private int status;
    private List<SheetBean> data;

    public int getStatus() {
        return status;
    }

    public List<SheetBean> getData() {
        return data;
    }
}
