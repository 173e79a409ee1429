/*
 * Declares one callback with no arguments, dele, for implementers to run when invoked.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.callback;

public interface IDeleSub {
    void dele();
}
