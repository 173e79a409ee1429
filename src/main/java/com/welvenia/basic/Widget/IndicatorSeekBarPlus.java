/*
 * Seek bar that draws a bold text label above its thumb and keeps the label from running past the
 * bar's ends. It reads the same IndicatorSeekBar styleable attributes for text size, color and gap
 * as the plain indicator bar. Each draw centres the label on the thumb, then clamps it at the left
 * and right edges.
 */
package com.welvenia.basic.Widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatSeekBar;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.welvenia.basic.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 在滑块上方显示文字的进度条,文字不会超出进度条两端
 */
public class IndicatorSeekBarPlus extends AppCompatSeekBar {

    /**
     * Field defaults apply when the layout omits an attribute; the gap has no default and stays 0
     * unless textPadding is set.
     */
    private float mTextSize = 15;
    private int mTextColor = Color.WHITE;
    private float mTextPadding;
    private String mText;
    private SimpleDateFormat mFormat;
    private long mStartTime, mEndTime;
    Paint mPaint;
    private float mTextWidth;

    public IndicatorSeekBarPlus(Context context) {
        this(context, null);
    }

    public IndicatorSeekBarPlus(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.seekBarStyle);
    }

    public IndicatorSeekBarPlus(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.IndicatorSeekBar, defStyle, 0);
        int n = typedArray.getIndexCount();
        for (int i = 0; i < n; i++) {
            int attr = typedArray.getIndex(i);
            if (attr == R.styleable.IndicatorSeekBar_textSize) {
                mTextSize = typedArray.getDimension(attr, 15);
            } else if (attr == R.styleable.IndicatorSeekBar_textColor) {
                mTextColor = typedArray.getColor(attr, Color.WHITE);
            } else if (attr == R.styleable.IndicatorSeekBar_textPadding) {
                mTextPadding = typedArray.getDimension(attr, 5);
            }
        }
        typedArray.recycle();
        init();
    }

    private void init() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setTextSize(mTextSize);
        mPaint.setColor(mTextColor);
        mPaint.setTypeface(Typeface.DEFAULT_BOLD);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        calTextWH();
        Rect bound = getProgressDrawable().getBounds();
        // Same centre-on-thumb position as the plain indicator, built with integer progress math
        // before the float parts.
        float x = getProgress() * bound.width() / getMax() - mTextWidth / 2f + getPaddingLeft();
        float y = getPaddingTop() - mTextPadding;
        // Clamps near the edges: with a 400-wide bar, 40-wide text and left padding 10, progress 2
        // gives -2, which is below 30 so x becomes 0; progress 99 gives 386, above 360, so x
        // becomes 360; progress 50 stays at 190.
        if (x < mTextWidth / 2f + getPaddingLeft()) {
            x = 0;
        } else if (x > bound.width() - mTextWidth) {
            x = bound.width() - mTextWidth;
        }
        canvas.drawText(mText, x, y, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Redraws on each touch so the clamped label tracks the thumb during a drag.
        invalidate();
        return super.onTouchEvent(event);
    }

    public void setText(String text) {
        this.mText = text;
        invalidate();
    }

    public void setTextColor(int color) {
        this.mTextColor = color;
        // The paint is created once in init, so a new color only takes effect by updating it here.
        mPaint.setColor(color);
        invalidate();
    }

    private void calTextWH() {
        Paint.FontMetrics fontMetrics = mPaint.getFontMetrics();
        long currentTime = ((mEndTime - mStartTime) * getProgress() / (long) 100) + mStartTime;
        // An empty or null label falls back to "0", and its width drives both centring and
        // clamping.
        this.mText = TextUtils.isEmpty(mText) ? "0" : mText;
        mTextWidth = mPaint.measureText(mText);
    }

    public void setTwoTimes(Date start, Date end) {
        mStartTime = start.getTime();
        mEndTime = end.getTime();

        mFormat = new SimpleDateFormat("hh:mm:ss", Locale.CHINA);
    }

}
