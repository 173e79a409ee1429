/*
 * Title row item holding a title and a tag. Its view type makes ExerciseReportDetailAdapter pick
 * its title layout.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.adapter.ExerciseReportDetailAdapter;

public class SubDetailTitleBean implements MultiItemEntity {

    private String mExerciseTitle;
    private String mTag;

    public String getTag() {
        return mTag;
    }

    public void setTag(String mTag) {
        this.mTag = mTag;
    }

    public String getExerciseTitle() {
        return mExerciseTitle;
    }

    public void setExerciseTitle(String mExerciseTitle) {
        this.mExerciseTitle = mExerciseTitle;
    }

    @Override
    public int getItemType() {
        // This has the same fields as ExerciseTitleBean but reports the detail adapter's constant
        // instead of 20.
        return ExerciseReportDetailAdapter.TYPE_TITLE_TXT;
    }
}
