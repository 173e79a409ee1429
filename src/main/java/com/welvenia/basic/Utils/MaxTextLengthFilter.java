package com.welvenia.basic.Utils;

import android.text.InputFilter;
import android.text.Spanned;

import com.welvenia.basic.Application.MyApp;

/**
 * Lets at most max characters into a text field and shows tip when input is cut.
 */
public class MaxTextLengthFilter implements InputFilter {
    private final int max;
    private final String tip;

    public MaxTextLengthFilter(int max, String tip) {
        this.max = max;
        this.tip = tip;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Room left once the replaced span is gone, e.g. max 10, dest 8 characters, 2 of them
        // selected: keep = 10 - 6 = 4.
        int keep = max - (dest.length() - (dend - dstart));
        // null accepts the input as typed.
        if (keep >= end - start) return null;
        MyApp.getInstance().ShowToast(tip);
        if (keep <= 0) return "";
        return source.subSequence(start, start + keep);
    }
}
