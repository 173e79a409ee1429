/*
 * Reads and writes strings in a private SharedPreferences file whose name is chosen by the caller
 * and opened through the application instance.
 */
package com.welvenia.basic.Utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.welvenia.basic.Application.MyApp;

/**
 * Strings kept in one named preferences file.
 */
public class SPUtils {
    public static final String NAME = "welvenia_sp";
    private final SharedPreferences sp;

    public SPUtils(String name) {
        sp = MyApp.getInstance().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static SPUtils getSP(String name) {
        return new SPUtils(name);
    }

    public void putString(String key, String value) {
        // apply writes to disk in the background, but getString sees the new value immediately.
        sp.edit().putString(key, value).apply();
    }

    /** "" when nothing is stored under key. */
    public String getString(String key) {
        return sp.getString(key, "");
    }
}
