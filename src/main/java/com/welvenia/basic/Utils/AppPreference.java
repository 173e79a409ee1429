/*
 * Static accessors for one private SharedPreferences file. The flag, number and string methods
 * reach it through the MyApp instance, while remove, saveObject and getObject take a Context but
 * resolve to its application context, so every path hits the same file. Writes use apply, so they
 * are queued and return before reaching disk.
 */
package com.welvenia.basic.Utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.welvenia.basic.Application.MyApp;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * App-wide flags, numbers, strings and (Serializable) objects in the "app_preference" file.
 */
public class AppPreference {
    private static final String NAME = "app_preference";

    private static SharedPreferences sp(Context context) {
        return context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    private static SharedPreferences sp() {
        return sp(MyApp.getInstance());
    }

    public static boolean getAppFlag(String key) {
        // Missing keys read as false here, 0 and "" in the getters below, so a stored default
        // cannot be told apart from an absent key.
        return sp().getBoolean(key, false);
    }

    public static void setAppFlag(String key, boolean flag) {
        sp().edit().putBoolean(key, flag).apply();
    }

    public static int getAppIntProfile(String key) {
        return sp().getInt(key, 0);
    }

    public static void addAppIntProfile(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public static String getAppProfile(String key) {
        return sp().getString(key, "");
    }

    public static void addStringProfile(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public static void remove(String key, Context context) {
        sp(context).edit().remove(key).apply();
    }

    /** Stores the object serialised; false when it cannot be serialised. */
    public static boolean saveObject(String key, Object obj, Context context) {
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // Java serialisation: obj and everything it references must be Serializable, otherwise
            // writeObject throws and false is returned with the preferences untouched.
            ObjectOutputStream out = new ObjectOutputStream(bos);
            out.writeObject(obj);
            out.close();
            // The bytes are stored as Base64 text because SharedPreferences holds strings, not
            // byte arrays.
            sp(context).edit().putString(key, Base64.encodeToString(bos.toByteArray(), Base64.DEFAULT)).apply();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** The object stored under key, or null. */
    public static Object getObject(String key, Context context) {
        String data = sp(context).getString(key, "");
        // An absent entry returns null without attempting to deserialise.
        if (data.isEmpty()) return null;
        try {
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(data, Base64.DEFAULT)));
            return in.readObject();
        } catch (Exception e) {
            // Data that fails to decode or deserialise also yields null, so callers cannot tell it
            // from a missing key.
            return null;
        }
    }
}
