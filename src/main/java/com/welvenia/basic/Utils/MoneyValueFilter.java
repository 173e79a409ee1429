package com.welvenia.basic.Utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Allows only an amount: digits with at most one point and at most digits decimals (2 by default).
 */
public class MoneyValueFilter implements InputFilter {
    private int digits = 2;

    public MoneyValueFilter setDigits(int digits) {
        this.digits = digits;
        return this;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Builds the text as it would read after the edit, so the pattern sees the whole result,
        // not just the typed part.
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        // Deleting everything is always allowed.
        if (result.isEmpty()) return null;
        String pattern = digits > 0 ? "^\\d*(\\.\\d{0," + digits + "})?$" : "^\\d*$";
        // "" rejects the whole edit, e.g. with 2 digits "12.345" fails while "12." passes; null
        // accepts it.
        return result.matches(pattern) ? null : "";
    }
}
