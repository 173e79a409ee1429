/*
 * Header row item for the exercise report, holding a reminder, an accuracy text and a title. Its
 * view type comes from the adapter's constant.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.adapter.ExerciserReportAdapter;

public class ExercieseReportHeadBean  implements MultiItemEntity {

    private String reminder;
    private String accuracy;
    private String mExerciserTitle;
    public String getExerciserTitle() {
        return mExerciserTitle;
    }

    public void setExerciserTitle(String mExerciserTitle) {
        this.mExerciserTitle = mExerciserTitle;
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
        // This reads ITEM_HEAD rather than a literal, so changing that constant keeps the item in
        // step with the adapter.
        return ExerciserReportAdapter.ITEM_HEAD;
    }
}
