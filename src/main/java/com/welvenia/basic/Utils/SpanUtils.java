/*
 * Appends text to one SpannableStringBuilder and remembers where the latest piece starts, so each
 * style setter covers that piece from its start to the current end. Several setters may follow one
 * append. create hands back the builder itself, so calls made afterwards still change the returned
 * text.
 */
package com.welvenia.basic.Utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ReplacementSpan;
import android.text.style.StyleSpan;

/**
 * Builds styled text piece by piece: each setter styles the piece appended last, e.g.
 * new SpanUtils().append("3").setForegroundColor(red).append("/20").create().
 */
public class SpanUtils {
    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    /**
     * Start index of the latest piece; only append and appendSpace move it.
     */
    private int start;

    public SpanUtils append(CharSequence text) {
        start = builder.length();
        builder.append(text);
        return this;
    }

    /** A blank of size pixels. */
    public SpanUtils appendSpace(final int size) {
        start = builder.length();
        builder.append(" ");
        // Reports a width of size pixels and draws nothing, so the single space becomes an empty
        // gap of that width.
        builder.setSpan(new ReplacementSpan() {
            @Override
            public int getSize(Paint paint, CharSequence text, int s, int e, Paint.FontMetricsInt fm) {
                return size;
            }

            @Override
            public void draw(Canvas canvas, CharSequence text, int s, int e, float x, int top, int y, int bottom, Paint paint) {
            }
        }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public SpanUtils setForegroundColor(int color) {
        return span(new ForegroundColorSpan(color));
    }

    public SpanUtils setBold() {
        return span(new StyleSpan(Typeface.BOLD));
    }

    public SpanUtils setFontSize(int size) {
        return setFontSize(size, false);
    }

    /** isSp: size is in sp, else in pixels. */
    public SpanUtils setFontSize(int size, boolean isSp) {
        return span(new AbsoluteSizeSpan(size, isSp));
    }

    private SpanUtils span(Object span) {
        // Exclusive ends keep this style from spreading onto text appended afterwards.
        builder.setSpan(span, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public SpannableStringBuilder create() {
        return builder;
    }
}
