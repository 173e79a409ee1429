/*
 * Callback that hands a listener the string id of a selection.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.event;

public interface ClassStudyCallBack {
    void selectSelect(String id);
}
