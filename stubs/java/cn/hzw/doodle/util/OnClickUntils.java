// Stand-in for Doodle (cn.hzw.doodle) util OnClickUntils: guards against taps in quick succession.
package cn.hzw.doodle.util;

import android.os.SystemClock;

public class OnClickUntils {
    private static final int MIN_DELAY_TIME = 500;
    private static long lastClickTime;

    /** true when called again within 500 ms of the last accepted call. */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < MIN_DELAY_TIME) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
