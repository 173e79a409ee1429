/*
 * Reports a click as a repeat when it comes within 400 ms of the last accepted click, using static
 * state shared by all callers.
 */
package com.welvenia.basic.Utils;

/**
 * 限制快屏点击
 */

public class PreventRepeatCilck {

    private static long lastClickTime;// 最后点击时间

    private final static int DEFAULT_TIME = 400; // 400ms for default time

    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (0 < timeD && DEFAULT_TIME > timeD) {
            return true;
        }
        // Only accepted clicks move lastClickTime, so taps every 300 ms alternate: 0 accepted, 300
        // rejected, 600 accepted.
        lastClickTime = time;
        return false;
    }
}
