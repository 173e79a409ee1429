/*
 * Limits a numeric text field. For each edit it rebuilds the text the field would hold, and keeps
 * the edit only if that text is empty or parses as an int between mMin and mMax inclusive; every
 * intermediate value must itself pass.
 */
package com.dalsarex.welvenia_student.mvp.seat.view.helper;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;

/**
 * Input filter for a number field: accepts an edit only when the resulting number lies within [min, max].
 */
public class InputFilterMinMax implements InputFilter {
    private final Context mContext;
    private final int mMin;
    private final int mMax;

    public InputFilterMinMax(Context context, int min, int max) {
        mContext = context;
        mMin = min;
        mMax = max;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Joins the prefix before dstart, the new characters and the suffix after dend, so typing
        // "5" after "1" gives "15".
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) {
            return null;
        }
        try {
            // With range 1..50, "15" passes, while "99", a lone "-" or text beyond int range is
            // rejected.
            int value = Integer.parseInt(result);
            if (value >= mMin && value <= mMax) {
                return null;
            }
        } catch (NumberFormatException ignored) {
        }
        // Returning "" replaces the edit with nothing, so the field keeps its old text.
        return "";
    }
}
