/*
 * Read-only report child: an int flag and a rank string. getItemType always returns
 * ExerciserReportAdapter.ITEM_OPTION, so each child shows as one row kind whatever its flag.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.adapter.ExerciserReportAdapter;

import java.io.Serializable;

public class ExerciseReportChildBean implements MultiItemEntity, Serializable {
    private int flag;
    private String rank;

    public int getFlag() {
        return flag;
    }

    public String getRank() {
        return rank;
    }

    @Override
    public int getItemType() {
        return ExerciserReportAdapter.ITEM_OPTION;
    }
}
