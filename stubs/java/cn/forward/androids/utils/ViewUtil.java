// Stand-in for Androids (cn.forward.androids.utils): tells a second click within a short time from a first one.
package cn.forward.androids.utils;

import android.os.SystemClock;

public class ViewUtil {

    private static final long INTERVAL = 500;
    private static long lastClickTime;

    /** True when the previous click was less than half a second ago; such a click is not counted. */
    public static synchronized boolean isFastDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
