// Stand-in for PictureSelector 2.2 (com.luck.picture.lib) tools DoubleUtils: guards against double taps.
package com.luck.picture.lib.tools;

import android.os.SystemClock;

public class DoubleUtils {
    private static final long TIME = 800;
    private static long lastClickTime;

    /** true when called again within 800 ms of the last accepted call. */
    public static synchronized boolean isFastDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < TIME) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
