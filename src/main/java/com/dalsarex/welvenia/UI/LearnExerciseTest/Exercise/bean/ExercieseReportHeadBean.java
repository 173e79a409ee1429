/*
 * Header entity holding three text values for a multi-type list, each returned unchanged by its
 * getter.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ExercieseReportHeadBean implements MultiItemEntity {

    private String accuracy;    // 满分率
    private String mExerciserTitle;
    private String reminder;    // 提醒

    public String getExerciserTitle() {
        return mExerciserTitle;
    }

    public void setExerciserTitle(String exerciserTitle) {
        mExerciserTitle = exerciserTitle;
    }

    public String getReminder() {
        return reminder;
    }

    public void setReminder(String reminder) {
        this.reminder = reminder;
    }

    public String getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(String accuracy) {
        this.accuracy = accuracy;
    }

    @Override
    public int getItemType() {
        // 123 is the view-type code a multi-item adapter matches to a layout; reusing another
        // entity's code, such as 20 or 220, would make them share one layout.
        return 123;
    }
}
