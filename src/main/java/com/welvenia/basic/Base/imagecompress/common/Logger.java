package com.welvenia.basic.Base.imagecompress.common;

import android.util.Log;

/**
 * Log lines under one tag, written only while debug is on (it starts on).
 */
public class Logger {
    private static final String TAG = "Welvenia";
    /**
     * On by default; debug(false) silences all three levels.
     */
    private static boolean debug = true;

    public static void debug(boolean on) {
        debug = on;
    }

    public static void v(String msg) {
        if (debug) Log.v(TAG, msg);
    }

    public static void i(String msg) {
        if (debug) Log.i(TAG, msg);
    }

    public static void e(String msg) {
        if (debug) Log.e(TAG, msg);
    }
}
