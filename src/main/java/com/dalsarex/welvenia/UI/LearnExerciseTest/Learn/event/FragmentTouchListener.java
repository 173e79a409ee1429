/*
 * Callback that forwards a raw MotionEvent to a fragment and returns a boolean.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.event;

import android.view.MotionEvent;

public interface FragmentTouchListener {
   public boolean onTouchEvent(MotionEvent event);
}
