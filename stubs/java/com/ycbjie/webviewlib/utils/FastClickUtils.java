// Stand-in for YCWebView (com.ycbjie.webviewlib): tells a second click within a short time from a first one.
package com.ycbjie.webviewlib.utils;

import android.os.SystemClock;

public class FastClickUtils {

    private static final long DEFAULT_INTERVAL = 500;
    private static long lastClickTime;

    public static boolean isFastDoubleClick() {
        return isFastDoubleClick(DEFAULT_INTERVAL);
    }

    /** True when the previous click was less than interval ms ago; a click that is not counted as one. */
    public static synchronized boolean isFastDoubleClick(long interval) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < interval) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
