/*
 * Draws a text label above a SeekBar, positioned over the current progress. setText sets the
 * label, and an empty label is drawn as "0". Size, color, and gap come from the IndicatorSeekBar
 * attributes. Each touch redraws the view so the label follows the thumb.
 */
package com.dalsarex.welvenia.Widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatSeekBar;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.dalsarex.welvenia.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class IndicatorSeekBarPlus extends AppCompatSeekBar
{
    private String mText;
    private float mTextSize; //文字大小
    private int mTextColor;
    private float mTextPadding; //距离SeekBar的距离
    private float mTextWidth; //text的长度
    private long mEndTime;
    private long mStartTime;
    private SimpleDateFormat mFormat;
    Paint mPaint;

    public IndicatorSeekBarPlus(Context context)
    {
        this(context, null);
    }

    public IndicatorSeekBarPlus(Context context, AttributeSet attrs)
    {
        this(context, attrs, R.attr.seekBarStyle);
    }

    public IndicatorSeekBarPlus(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.IndicatorSeekBar, defStyleAttr, 0);
        // Only attributes actually set are iterated, so unset ones leave size, color, and padding
        // at 0. The defaults 15, white, and 5 are used only if a set value cannot be resolved.
        int n = array.getIndexCount();
        for (int i = 0; i < n; i++)
        {
            int attr = array.getIndex(i);
            // Cases 0, 1, and 2 are indexes into the IndicatorSeekBar styleable, matching text
            // size, color, and padding as commented.
            switch (attr)
            {
                case 0: //文字大小
                    mTextSize = array.getDimension(attr, 15);
                    break;
                case 1: //文字颜色
                    mTextColor = array.getColor(attr, 0xFFFFFFFF);
                    break;
                case 2: //文字与SeekBar的距离
                    mTextPadding = array.getDimension(attr, 5);
                    break;

            }
        }
        array.recycle();
        init();
    }

    private void init()
    {

        // The paint is built once from the values read above; only the color can be changed later,
        // through setTextColor.
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setTextSize(mTextSize);
        mPaint.setColor(mTextColor);
        mPaint.setTypeface(Typeface.DEFAULT_BOLD);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);

        calTextWH();
        // 进度条区域
        Rect rectSeek = getProgressDrawable().getBounds();

        // The product and division are integer math, and the label is centered on the thumb
        // position. For example, a width of 400, progress 50 of 100, a text width of 40, and a
        // left padding of 20 give 200 - 20 + 20 = 200.
        float textX = rectSeek.width() * getProgress() / (getMax()) - mTextWidth / 2 + getPaddingLeft();
        // The baseline sits mTextPadding above the top padding, so the label is drawn in the
        // padding area over the bar.
        float textY = getPaddingTop() - mTextPadding;

        // Keeps the label inside the bar. With a width of 400, a text width of 40, and a left
        // padding of 20, any x below 40 snaps to 0 and any x above 360 is pinned to 360.
        if (textX < mTextWidth / 2 + getPaddingLeft()) {
            textX = 0;
        } else if (textX > rectSeek.width() - mTextWidth) {
            textX = rectSeek.width() - mTextWidth ;
        }


        canvas.drawText(mText, textX, textY, mPaint);

    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        // Redraws on every touch event so the label moves with the thumb while dragging.
        invalidate();

        return super.onTouchEvent(event);
    }

    public void setText(String text)
    {
        mText = text;
        invalidate();
    }

    public void setTextColor(int textColor)
    {
        this.mTextColor = textColor;
        mPaint.setColor(textColor);
        invalidate();
    }

    private void calTextWH()
    {
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        long time = mStartTime + (getProgress() * (mEndTime - mStartTime) / 100);
        // An empty label is replaced with "0" so that measureText and drawText always get a value.
        if(TextUtils.isEmpty(mText))
        {
            mText =  "0";
        }

        mTextWidth = mPaint.measureText(mText);
    }


    /**
     * Stores both dates as epoch milliseconds and builds a 12-hour time formatter.
     */
    public void setTwoTimes(Date time1, Date time2){
        mStartTime =  time1.getTime();
        mEndTime = time2.getTime();
        mFormat = new SimpleDateFormat("hh:mm:ss", Locale.CHINA);
    }

}
