package com.welvenia.homeschool.mvp.habit_sponsorship.util;

/**
 * Guards against double taps: a click counts only when enough time has passed since the last one.
 */
public class OnClickUtils {
    private static final int MIN_DELAY_TIME = 1000;
    /**
     * Static: one timestamp shared by every caller, so a tap on any button blocks all others for a
     * second. Starts at 0, so the first call returns true.
     */
    private static long lastClickTime;

    /** True when this click is at least a second after the last counted one (and counts it). */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        // If the clock is set back, the difference is negative and calls return false until it
        // passes the stored time.
        if (now - lastClickTime >= MIN_DELAY_TIME) {
            lastClickTime = now;
            return true;
        }
        return false;
    }
}
