/*
 * Seek bar that draws a bold text label above its thumb and moves the label with the progress. The
 * label's size, color and gap above the bar come from IndicatorSeekBar styleable attributes, and
 * an empty label is drawn as "0". Each draw re-measures the text so it stays centred on the thumb
 * position.
 */
package com.welvenia.basic.Widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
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
 * 在滑块上方显示文字的进度条
 */
public class IndicatorSeekBar extends AppCompatSeekBar {

    private float mTextSize;
    private int mTextColor;
    private float mTextPadding;
    private String mText;
    private SimpleDateFormat mFormat;
    private long mStartTime, mEndTime;
    Paint mPaint;
    private float mTextWidth;

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.seekBarStyle);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.IndicatorSeekBar, defStyle, 0);
        // Defaults of 15 px text, white, and a 5 px gap, used when the layout does not set these
        // attributes.
        mTextSize = 15;
        mTextColor = Color.WHITE;
        mTextPadding = 5;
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
        // The paint is built once from the values read above, so later color changes must go
        // through setTextColor.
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
        // Integer math before the float parts: with progress 50, max 100, a bar 400 wide, text 40
        // wide and left padding 10, this gives 50*400/100 - 20 + 10 = 190.
        float x = getProgress() * getProgressDrawable().getBounds().width() / getMax() - mTextWidth / 2f + getPaddingLeft();
        // The baseline sits mTextPadding above the top padding, so the label is only visible when
        // the top padding is tall enough for the text.
        float y = getPaddingTop() - mTextPadding;

        canvas.drawText(mText, x, y, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Redraws on every touch so the label follows the thumb while it is dragged.
        invalidate();
        return super.onTouchEvent(event);
    }

    public void setText(String text) {
        this.mText = text;
        invalidate();
    }

    public void setTextColor(int color) {
        this.mTextColor = color;
        mPaint.setColor(color);
        invalidate();
    }

    private void calTextWH() {
        Paint.FontMetrics fontMetrics = mPaint.getFontMetrics();
        long currentTime = ((mEndTime - mStartTime) * getProgress() / (long) 100) + mStartTime;
        // A null or empty label is replaced with "0" before measuring, so drawText always gets
        // text.
        this.mText = TextUtils.isEmpty(mText) ? "0" : mText;
        mTextWidth = mPaint.measureText(mText);
    }

    public void setTwoTimes(Date start, Date end) {
        mStartTime = start.getTime();
        mEndTime = end.getTime();

        mFormat = new SimpleDateFormat("hh:mm:ss", Locale.CHINA);
    }

}
