package com.welvenia.teach.android.teachmanage.Utils;

import android.text.TextUtils;

/**
 * Score strings of the check results.
 */
public class TeachStringUtil {

    /** Whether a score is worth showing: not empty and not zero. */
    public static boolean checkScore(String score) {
        if (TextUtils.isEmpty(score)) {
            return false;
        }
        // Text that is not a number, such as "A", counts as worth showing; only a value that
        // parses to zero, e.g. "0.0", is hidden.
        try {
            return Float.parseFloat(score.trim()) != 0;
        } catch (NumberFormatException e) {
            return true;
        }
    }

    /** Whether a score is a deduction (negative), shown in the warning colour. */
    public static boolean checkStateColor(String score) {
        // Only the leading sign counts, so "-0" is a deduction while "+3" and "3" are not.
        return !TextUtils.isEmpty(score) && score.trim().startsWith("-");
    }

    /** Plain text as HTML for the server: special characters escaped, line breaks as <br/>. */
    public static String parseStringToHtml(String text) {
        if (text == null) {
            return "";
        }
        // Encoding runs before the <br/> tags go in, so those tags stay markup. "\r\n" is replaced
        // first so a Windows line break leaves no stray "\r".
        return android.text.TextUtils.htmlEncode(text).replace("\r\n", "<br/>").replace("\n", "<br/>");
    }
}
