/*
 * Single no-argument hook, collect, that an implementer supplies and callers invoke.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.callback;

public interface ICollectSub {

    void collect();
}
