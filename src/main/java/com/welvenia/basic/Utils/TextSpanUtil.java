/*
 * Colours every occurrence of a substring in a string, returning a SpannableStringBuilder with one
 * foreground-colour span per match. Match offsets are first collected as Entity ranges and then
 * applied as spans. Callers reach it through a lazily created shared instance.
 */
package com.welvenia.basic.Utils;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class TextSpanUtil {


    /**
     * Half-open range [start, end) of one match in the source.
     */
    public class Entity {
        public int start;
        public int end;

        @Override
        public String toString() {
            return "Entity{" +
                    "start=" + start +
                    ", end=" + end +
                    '}';
        }
    }

    public SpannableStringBuilder setColor(String sourceStr, String role, String color) {
        String source = sourceStr;
        // An empty or null source gives null rather than an empty builder, so callers must handle
        // null.
        if (TextUtils.isEmpty(source)) {
            return null;
        }
        String[] split = source.split(Pattern.quote(role), -1);
        List<Entity> mDatas = new ArrayList<>(split.length);
        int index = 0;

        // split with a negative limit keeps trailing empty strings, so the number of occurrences
        // is split.length - 1. For example, with "a#b#c" the split is [a,b,c], giving 2
        // occurrences; with "a#b#" it is [a,b,""], also 2.
        index = split.length - 1;
        for (int i = 0; i < index; i++) {
            Entity entity = new Entity();
            int start = 0;
            if (i == 0) {
                start = source.indexOf(role);
            } else {
                // Searching from the previous match's end finds non-overlapping occurrences in
                // order; for "a#b#" and "#" the ranges are [1,2) and [3,4).
                start = source.indexOf(role, mDatas.get(i - 1).end);
            }
            entity.start = start;
            entity.end = start + role.length();
            mDatas.add(entity);
        }


        SpannableStringBuilder normalStb = new SpannableStringBuilder(source);
        for (int i = 0; i < mDatas.size(); i++) {
            // color is parsed again for each span; the exclusive flags keep text inserted at a
            // span's edges uncoloured.
            normalStb.setSpan(new ForegroundColorSpan(Color.parseColor(color)), mDatas.get(i).start, mDatas.get(i).end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return normalStb;

    }


    private static volatile TextSpanUtil mTextSpanUtil;

    /**
     * Double-checked locking on the volatile field creates the single instance on the first call.
     */
    public static TextSpanUtil getInstant() {
        if (mTextSpanUtil == null) {
            synchronized (TextSpanUtil.class) {
                if (mTextSpanUtil == null) {
                    mTextSpanUtil = new TextSpanUtil();
                }
            }
        }
        return mTextSpanUtil;
    }

}
