/*
 * A SeekBar that draws a text label above the bar and moves it horizontally with progress. Text
 * size, color and padding come from the IndicatorSeekBar styleable, and init builds the Paint from
 * them. On each draw, calTextWH measures the label, onDraw turns the progress fraction of the
 * progress drawable's width into an x position, clamps it, and draws above the top padding.
 * setText and touch events invalidate so the label follows changes.
 */
package com.welvenia.teach.android.teachmanage.Widget;

import android.content.Context;
import android.content.res.Resources;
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

import com.welvenia.teach.android.teachmanage.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 进度条上方随进度位置显示指示文字
 */
public class IndicatorSeekBarMaxPlus extends AppCompatSeekBar {

    private long mStartTime,mEndTime;
    private float mTextWidth;
    private float mTextSize = 15;
    private int mTextColor = Color.WHITE;
    private float mTextPadding;
    private SimpleDateFormat mFormat;
    private String mText;
    Paint mPaint;

    public IndicatorSeekBarMaxPlus(Context context) {
        this(context, null);
    }

    public IndicatorSeekBarMaxPlus(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.sel_background);
    }

    public IndicatorSeekBarMaxPlus(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        Resources.Theme theme = context.getTheme();
        TypedArray a = theme.obtainStyledAttributes(attrs, R.styleable.IndicatorSeekBar, defStyleAttr,0);

        int  n = a.getIndexCount();
        // Only attributes actually present are read, so unset ones keep the field defaults of
        // text size 15 and white.
        for (int i = 0;i < n;i++){
            int attr = a.getIndex(i);
            if (attr == R.styleable.IndicatorSeekBar_textSize){
                mTextSize = a.getDimension(attr, 15);
            }else if (attr == R.styleable.IndicatorSeekBar_textColor){
                mTextColor = a.getColor(attr, Color.WHITE);
            }else if (attr == R.styleable.IndicatorSeekBar_textPadding){
                // When this attribute is absent, mTextPadding stays 0, so the baseline sits
                // exactly at the top padding.
                mTextPadding = a.getDimension(attr, 5);
            }
        }
        // The TypedArray must not be read after recycle, so every value is copied into fields
        // first.
        a.recycle();
        init();
    }
    //初始化画笔
    private void init(){
        mPaint = new Paint();
        mPaint.setAntiAlias(true);  //抗锯齿
        // The Paint captures size and color when init runs. Later changes to these fields need
        // init again, as setTextColor does.
        mPaint.setTextSize(mTextSize);
        mPaint.setColor(mTextColor);
        mPaint.setTypeface(Typeface.DEFAULT_BOLD);
    }
    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        calTextWH();  //计算文字宽度

        Rect rect = getProgressDrawable().getBounds();  //获取进度条的区域，以便计算
        // The expression uses integer math before converting to float, and getMax must be nonzero.
        // Example: width 400, progress 50, max 100, text width 40, left padding 20 gives 200 − 20
        // + 20 = 200.
        float startX = rect.width() * getProgress() / getMax() - mTextWidth / 2 +getPaddingLeft();  //x轴根据进度条的变化而变化
        // The label is drawn inside the top padding, so that padding must be tall enough to hold
        // the text.
        float baseliney = getPaddingTop() - mTextPadding;

        //边界


        if (startX<mTextWidth/2 +getPaddingLeft()){
            // With text width 40 and left padding 20, any startX below 40 is pinned to 0. For
            // example, progress 5 on a 400-wide bar gives 20 − 20 + 20 = 20, which becomes 0.
            startX = 0;

        }else if (startX>rect.width() - mTextWidth){
            // The right clamp ignores padding. With width 400 and text width 40, x is capped at
            // 360.
            startX = rect.width()-mTextWidth;

        }
        // mText cannot be null here, because calTextWH has just replaced a null or empty value
        // with "0".
        canvas.drawText(mText, startX, baseliney, mPaint); //绘制文字

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Invalidating before delegating makes the label redraw at the new progress while the
        // thumb is dragged.
        invalidate();
        return super.onTouchEvent(event);
    }

    public void setText(String text){
        // A null or empty string shows as "0" at the next draw.
        mText = text;
        invalidate();
    }




    public void setTextColor(int color){
        mTextColor = color;
        init();
        invalidate();
    }

    /**
     * Must run before the position math in onDraw, since the x offset and clamping depend on
     * mTextWidth measured with the current Paint.
     */
    private void calTextWH(){
        Paint.FontMetrics fontMetrics = mPaint.getFontMetrics();
        long time = getProgress() * (mEndTime-mStartTime)/100;
        long startTime = mStartTime;
        if(TextUtils.isEmpty(mText)) {
            mText = "0";
        }
        mTextWidth = mPaint.measureText(mText);
       
    }

    public void setTwoTimes(Date startTime,Date endTime){
        // Both dates must be non-null. They are stored as epoch milliseconds.
        mStartTime=startTime.getTime();
        mEndTime=endTime.getTime();
        mFormat=new SimpleDateFormat("hh:mm:ss", Locale.CHINA);
    }



}
