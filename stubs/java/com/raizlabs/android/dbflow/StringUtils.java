// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow): the string checks the project calls.
package com.raizlabs.android.dbflow;

public class StringUtils {

    public static boolean isNullOrEmpty(String s) {
        return s == null || s.length() == 0;
    }

    public static boolean isNotNullOrEmpty(String s) {
        return !isNullOrEmpty(s);
    }
}
