package com.welvenia.basic.Utils;

/**
 * Whether the automatic attendance punch may run: on after login, off on logout or when the
 * keep-alive connection drops.
 */
public class AttendanceAutoPunchCardUtil {
    private static final AttendanceAutoPunchCardUtil INSTANCE = new AttendanceAutoPunchCardUtil();
    /**
     * The field is volatile so that a value set on one thread is seen by reads on other threads.
     */
    public volatile boolean isRunTimer = false;

    public static AttendanceAutoPunchCardUtil getInstance() {
        return INSTANCE;
    }

    public void setRunTimerState(boolean run) {
        isRunTimer = run;
    }
}
