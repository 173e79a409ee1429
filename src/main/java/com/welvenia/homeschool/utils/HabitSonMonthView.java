/*
 * Draws each day cell of a month calendar built on the calendarview library's MonthView. The
 * selected day gets a filled circle, today gets a faint circle when it is not selected, and days
 * with a scheme get a small dot near the cell bottom. The day number is drawn in a paint chosen by
 * the day's state. onPreviewHook sizes the circles from the cell size before any cell is drawn.
 */
package com.welvenia.homeschool.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.welvenia.basic.Utils.DensityUtil;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

public class HabitSonMonthView extends MonthView {
    private Paint mPointPaint=new Paint();
    private int mRadius;
    private Paint mCurrentDayPaint=new Paint();
    private float mPointRadius;
    private int mPadding;

    public HabitSonMonthView(Context context) {
        super(context);
        mCurrentDayPaint.setAntiAlias(true);
        mCurrentDayPaint.setStyle(Paint.Style.FILL);
        // The top byte 0x26 is the alpha, so today's circle is mostly transparent.
        mCurrentDayPaint.setColor(0x2600ccff);

        mPointPaint.setAntiAlias(true);
        mPointPaint.setStyle(Paint.Style.FILL);
        mPointPaint.setTextAlign(Paint.Align.CENTER);
        mPointPaint.setColor(Color.RED);
        // The dot radius is 2dp and the padding 3dp, each converted to pixels once for this
        // context.
        mPointRadius= DensityUtil.dip2px(context,2);
        mPadding= DensityUtil.dip2px(context, 3);
    }

    @Override
    protected void onPreviewHook() {
        // Divides before multiplying, so the integers truncate first: cells of 93 by 120 give
        // 93/5=18, then 36.
        mRadius=Math.min(mItemWidth,mItemHeight)/5*2;
        mSchemePaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight / 2, mRadius, mSelectedPaint);
        return false;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        if(isSelected(calendar)){
            mPointPaint.setColor(Color.WHITE);
        }
        // The dot takes the day's own scheme colour.
        mPointPaint.setColor(calendar.getSchemeColor());
        // The dot centre sits three paddings (9dp) above the cell bottom, centred horizontally.
        canvas.drawCircle(x+mItemWidth/2,y+mItemHeight-3*mPadding,mPointRadius,mPointPaint);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        float cY=mTextBaseLine+y;
        int cx=x+mItemWidth/2;
        int cy=y+mItemHeight/2;
        // Today's circle is skipped when the day is selected, since the selected circle is drawn
        // there instead.
        if (calendar.isCurrentDay() && !isSelected) {
            canvas.drawCircle(cx,cy,mRadius,mCurrentDayPaint);
        }
        if (calendar.isWeekend()) {
            mCurMonthTextPaint.setColor(Color.rgb(0x33, 0x33, 0x33));
            mOtherMonthTextPaint.setColor(Color.rgb(0xcc, 0xcc, 0xcc));
        } else {
            mCurMonthTextPaint.setColor(Color.rgb(0x33, 0x33, 0x33));
            mOtherMonthTextPaint.setColor(Color.rgb(0xcc, 0xcc, 0xcc));
        }
        // Paint priority is selected text first. Otherwise today's paint wins, then the scheme or
        // current-month paint, and days outside the shown month use the grey other-month paint.
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, cY, mSelectTextPaint);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, cY, calendar.isCurrentDay() ? mCurDayTextPaint : calendar.isCurrentMonth() ? mSchemeTextPaint : mOtherMonthTextPaint);

        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, cY, calendar.isCurrentDay() ? mCurDayTextPaint : calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }
    }

    @Override
    protected void onLoopStart(int x, int y) {

    }
}
