/*
 * Hands a MotionEvent to an implementer, which answers with a boolean result.
 */
package com.welvenia.basic.Interface;

import android.view.MotionEvent;

public interface FragmentTouchListener {
    boolean onTouchEvent(MotionEvent event);
}
