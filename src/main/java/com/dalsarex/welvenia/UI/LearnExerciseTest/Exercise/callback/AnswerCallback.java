/*
 * Callback DoExerciseFragment fires when its adapter reports an option selection.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.callback;

public interface AnswerCallback {
    void doNext();
}
