/*
 * Wraps a single private preference file with typed getters and setters; every setter writes
 * through one Editor created in the constructor and commits synchronously, and every getter
 * returns the caller's value when the key is absent.
 */
package com.welvenia.homeschool.mvp.habit_sponsorship.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesUtils {
    private SharedPreferences msharedPreferences;
    private SharedPreferences.Editor meditor;
    private Context mcontext;

    public SharedPreferencesUtils(Context context) {
        this.mcontext = context;
        String spname = "eduiot_name";
        msharedPreferences = mcontext.getSharedPreferences(spname, Context.MODE_PRIVATE);
        // This one Editor is reused for every write; commit blocks until the file is written, and
        // its success result is discarded here.
        meditor = msharedPreferences.edit();
    }

    public void setStringValue(String key, String value) {
        meditor.putString(key, value);
        meditor.commit();
    }

    public String getStringValue(String key, String value) {
        return msharedPreferences.getString(key, value);
    }

    public void setIntValue(String key, int value) {
        meditor.putInt(key, value);
        meditor.commit();
    }

    public int getIntValue(String key, int value) {
        return msharedPreferences.getInt(key, value);
    }

    public void setBooleanValue(String key, boolean value) {
        meditor.putBoolean(key, value);
        meditor.commit();
    }

    /**
     * If the key holds a String, getBoolean throws ClassCastException, so the fallback reads it as
     * text and returns true only for exactly "true".
     */
    public boolean getBooleanValue(String key, boolean value) {
        boolean isdelflag;
        try {
            isdelflag = msharedPreferences.getBoolean(key, value);
        } catch (Exception e) {
            String delflag = msharedPreferences.getString(key, String.valueOf(value));
            isdelflag = delflag.equals("true");
        }
        return isdelflag;
    }

    /**
     * Removes every key in the file, including keys written elsewhere under the same file name.
     */
    public void clearshare() {
        meditor.clear();
        meditor.commit();
    }
}
