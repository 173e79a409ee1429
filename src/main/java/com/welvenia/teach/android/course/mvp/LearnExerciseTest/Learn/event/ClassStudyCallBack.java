/*
 * Single-method callback that passes one cid string to its implementer.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.event;

/**
 * FileName: ClassStudyCallBack
 */
public interface ClassStudyCallBack {
    void selectSelect(String cid);
}
