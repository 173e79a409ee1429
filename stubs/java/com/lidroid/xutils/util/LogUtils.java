// Stand-in for xUtils 2 (com.lidroid.xutils): debug logging to Android's log, tagged with the calling class.
package com.lidroid.xutils.util;

import android.util.Log;

public class LogUtils {

    public static void d(String content) {
        StackTraceElement[] trace = new Throwable().getStackTrace();
        String tag = trace.length > 1 ? trace[1].getClassName() : "LogUtils";
        Log.d(tag.substring(tag.lastIndexOf('.') + 1), content);
    }
}
