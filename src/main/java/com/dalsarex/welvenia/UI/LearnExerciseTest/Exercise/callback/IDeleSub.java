/*
 * Single no-argument hook, dele, that an implementer supplies and callers invoke.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.callback;

public interface IDeleSub {

    void dele();
}
