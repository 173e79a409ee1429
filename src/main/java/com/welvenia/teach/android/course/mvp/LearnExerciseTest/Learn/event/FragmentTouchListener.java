/*
 * Single-method interface that passes a MotionEvent to an implementer and returns its boolean.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.event;

import android.view.MotionEvent;

public interface FragmentTouchListener {
    boolean onTouchEvent(MotionEvent event);
}
