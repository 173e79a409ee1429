package com.welvenia.basic.push.vivo_push;

import android.content.Context;

/**
 * The registration id vivo push gave this device (VivoPushMessageReceiverImpl keeps it here).
 */
public class VivoPushUtils {
    private static final String SP_NAME = "vivo_push";
    private static final String KEY_REG_ID = "reg_id";

    /**
     * apply() updates the in-memory value at once and writes to disk in the background, so a read
     * straight after saving already sees the new id.
     */
    public static void saveVivoRegId(Context context, String regId) {
        context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
                .edit().putString(KEY_REG_ID, regId).apply();
    }

    /** "" before vivo push has registered. */
    public static String getVivoRegId(Context context) {
        return context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
                .getString(KEY_REG_ID, "");
    }
}
