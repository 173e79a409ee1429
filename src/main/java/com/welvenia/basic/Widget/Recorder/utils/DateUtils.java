package com.welvenia.basic.Widget.Recorder.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Time texts for the recorder: elapsed time as "HH:mm:ss" / "mm:ss" and time stamps as dates.
 */
public class DateUtils {

    /** Elapsed milliseconds as "mm:ss", or "HH:mm:ss" from one hour on. */
    public static String getFormatHMS(long ms) {
        // Truncates to whole seconds. For example, 3723500 ms gives 01:02:03 and 125000 ms gives
        // 02:05.
        long s = ms / 1000;
        long h = s / 3600;
        long m = (s % 3600) / 60;
        long sec = s % 60;
        return h > 0 ? String.format(Locale.getDefault(), "%02d:%02d:%02d", h, m, sec)
                : String.format(Locale.getDefault(), "%02d:%02d", m, sec);
    }

    /** A time stamp in milliseconds (as text) as a date text in the pattern. */
    public static String timeStampToDate(String timeStamp, String pattern) {
        // Throws NumberFormatException when the text is not a whole number.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(Long.parseLong(timeStamp.trim())));
    }
}
