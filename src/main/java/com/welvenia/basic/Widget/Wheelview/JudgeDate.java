package com.welvenia.basic.Widget.Wheelview;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Tells whether a text is a date in a given pattern.
 */
public class JudgeDate {

    /** True when date can be read with the SimpleDateFormat pattern (lenient, as the pattern says). */
    public static boolean isDate(String date, String pattern) {
        if (date == null || pattern == null) {
            return false;
        }
        try {
            // A malformed pattern throws IllegalArgumentException here and counts as not a date.
            // parse needs only a leading match, so trailing text after a valid date is still
            // accepted.
            new SimpleDateFormat(pattern, Locale.getDefault()).parse(date);
            return true;
        } catch (ParseException | IllegalArgumentException e) {
            return false;
        }
    }
}
