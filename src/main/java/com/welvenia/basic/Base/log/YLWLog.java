/*
 * Wraps android.util.Log behind one static switch. Every method checks isDebug() and drops the
 * message when it is false, so a single debug(false) call silences all output. Single-argument
 * methods log under the class's fixed TAG. The two-argument overloads take a parameter named TAG
 * that shadows that field, so the caller's tag is used instead.
 */
package com.welvenia.basic.Base.log;

import android.util.Log;

public class YLWLog {

    private static final String TAG = "Educiot==:>>";

    //是否为debug模式, debug模式信息打印, 正式模式不打印
    private static boolean mIsDebug = true;

    /**
     * The flag is static, so it is shared by the whole process and affects every caller at once;
     * it starts true, so logging stays on until debug(false) runs.
     */
    public static void debug(boolean isDebug) {
        mIsDebug = isDebug;
    }

    public static boolean isDebug() {
        return mIsDebug;
    }

    public static void e(String string) {
        if (isDebug())
            Log.e(TAG, string);
    }

    public static void i(String string) {
        if (isDebug())
            Log.i(TAG, string);
    }

    public static void i(String TAG, String string) {
        if (isDebug())
            Log.i(TAG, string);
    }

    public static void w(String string) {
        if (isDebug())
            Log.w(TAG, string);
    }

    public static void w(String TAG, String string) {
        if (isDebug())
            Log.w(TAG, string);
    }

    public static void v(String string) {
        if (isDebug())
            Log.v(TAG, string);
    }

    public static void v(String TAG, String string) {
        if (isDebug())
            Log.v(TAG, string);
    }

    public static void d(String string) {
        if (isDebug())
            Log.d(TAG, string);
    }

    public static void d(String TAG, String string) {
        if (isDebug())
            Log.d(TAG, string);
    }

    public static void e(String TAG, String string) {
        if (isDebug())
            Log.e(TAG, string);
    }
}
