package com.welvenia.basic.Utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Input filter for amounts: refuses input that would leave more than {@code digits} digits after
 * the decimal point, or a second point.
 */
public class DecimalPointDigitsFilter implements InputFilter {

    private int digits = 2;

    public DecimalPointDigitsFilter setDigits(int digits) {
        this.digits = digits;
        return this;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString()
                + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        int point = result.indexOf('.');
        if (point < 0) {
            return null;
        }
        if (result.indexOf('.', point + 1) >= 0 || result.length() - point - 1 > digits) {
            return "";
        }
        return null;
    }
}
