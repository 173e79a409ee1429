package com.welvenia.basic.Utils;

import java.util.regex.Pattern;

/**
 * Checks of numbers and phone numbers typed into forms.
 */
public class MatcherUtil {
    /**
     * Digits are needed on both sides of a point: "1.5" passes, ".5" and "1." fail, and a leading
     * "+" fails.
     */
    private static final Pattern NUMERIC = Pattern.compile("^-?\\d+(\\.\\d+)?$");
    private static final Pattern PHONE = Pattern.compile("^1\\d{10}$");
    /**
     * An optional area code of 0 plus 2 or 3 digits, then 7 or 8 digits, then an optional
     * extension of 1 to 6 digits. Example: 010-12345678-123.
     */
    private static final Pattern TEL = Pattern.compile("^(0\\d{2,3}-?)?\\d{7,8}(-\\d{1,6})?$");

    /** A whole or decimal number, optionally negative. */
    public static boolean isNumeric(String str) {
        // Input is trimmed, so surrounding spaces still match.
        return str != null && NUMERIC.matcher(str.trim()).matches();
    }

    /** A mainland mobile number: 11 digits starting with 1. */
    public static boolean isPhone(String str) {
        return str != null && PHONE.matcher(str.trim()).matches();
    }

    /** A fixed-line number, with or without area code and extension. */
    public static boolean isTel(String str) {
        return str != null && TEL.matcher(str.trim()).matches();
    }

    /** The mobile number with its middle four digits masked: 138****1234. */
    public static String setPhoneXing(String phone) {
        return StringUtils.setStarString(phone, 3, 4);
    }
}
