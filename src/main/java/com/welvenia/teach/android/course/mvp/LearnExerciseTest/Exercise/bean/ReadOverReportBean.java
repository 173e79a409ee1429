/*
 * Report row with a rightRate double, a QuestionListBean list and an int star. getItemType always
 * returns CustomExerciseDetailAdapter.TYPE_READ_OVER_REPORT, so it uses the same adapter type
 * table as CustomExerciseDetailBean.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean;

import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.adapter.CustomExerciseDetailAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.List;
import java.io.Serializable;

public class ReadOverReportBean implements MultiItemEntity, Serializable {
    private double rightRate;
    private List<QuestionListBean> questionList;
    /**
     * Set through setStar but has no getter, so star is written and never read back here.
     */
    private int star;

    public double getRightRate() {
        return rightRate;
    }

    public void setRightRate(double rightRate) {
        this.rightRate = rightRate;
    }

    public List<QuestionListBean> getQuestionList() {
        return questionList;
    }

    public void setQuestionList(List<QuestionListBean> questionList) {
        this.questionList = questionList;
    }

    public void setStar(int star) {
        this.star = star;
    }

    @Override
    public int getItemType() {
        return CustomExerciseDetailAdapter.TYPE_READ_OVER_REPORT;
    }
}
