// Stand-in for ImagePicker (com.linchaolong.android.imagepicker) MyLog: a tagged logger on android.util.Log.
package com.linchaolong.android.imagepicker;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class MyLog {
    private static final Map<String, MyLog> LOGS = new HashMap<>();
    private final String tag;

    private MyLog(String tag) {
        this.tag = tag;
    }

    public static synchronized MyLog getInstance(String tag) {
        MyLog log = LOGS.get(tag);
        if (log == null) {
            log = new MyLog(tag);
            LOGS.put(tag, log);
        }
        return log;
    }

    public void d(String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public void e(String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
