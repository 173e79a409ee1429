/*
 * Debounces clicks across the app with one shared timestamp. A call within 400 ms of the last
 * accepted call counts as a fast click and leaves the timestamp unchanged.
 */
package com.welvenia.basic.Utils;

public class OnClickUntils {
    private static long lastClickTime;
    private final static int DEFAULT_TIME = 400;

    /**
     * 过滤快速点击
     */
    public static boolean isFastClick() {
        boolean isFastClick = false;
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // Requiring timeD > 0 means a clock set back is never treated as a fast click.
        if (0 < timeD && timeD < DEFAULT_TIME) {
            isFastClick = true;
        } else {
            lastClickTime = time;
        }
        return isFastClick;
    }
}
