/*
 * Declares two result callbacks: one receives a HomeWorkSubInfoBean, and the other receives a
 * QuestionParseData for a question.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.callback;

import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean.HomeWorkSubInfoBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean.QuestionParseData;

public interface IDetailCallback {
    void homworkCallback(HomeWorkSubInfoBean subInfoBean);
    void callback(QuestionParseData questionData);
}
