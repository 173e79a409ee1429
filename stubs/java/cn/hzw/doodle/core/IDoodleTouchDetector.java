// Stand-in for Doodle (cn.hzw.doodle.core) IDoodleTouchDetector: turns touches on the board into doodling.
package cn.hzw.doodle.core;

import android.view.MotionEvent;

public interface IDoodleTouchDetector {
    boolean onTouchEvent(MotionEvent event);
}
