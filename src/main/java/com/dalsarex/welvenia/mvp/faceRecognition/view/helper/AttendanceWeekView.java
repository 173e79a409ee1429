/*
 * Draws each day cell of a calendar week row: a filled circle for the selected day, a small
 * colored dot near the bottom for days with a scheme, and the centered day number. The constructor
 * prepares two fill paints and converts the dot radius and padding from dp to pixels.
 * onPreviewHook computes the circle radius from the current cell size before the draw callbacks
 * run. Each callback receives x as the left edge of its cell and centers its drawing at x plus
 * half the cell width.
 */
package com.dalsarex.welvenia.mvp.faceRecognition.view.helper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;

import com.welvenia.basic.Utils.DensityUtil;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekView;
import com.dalsarex.welvenia.R;

public class AttendanceWeekView extends WeekView {
    Context context;

    /**
     * 当前日期画笔
     */
    private Paint mCurrentDayPaint = new Paint();
    private Paint mPointPaint = new Paint();
    private int mPadding;

    /**
     * 點的半徑
     */
    private float mPointRadius;

    /**
     * 圆形的半径
     */
    private int mRadius;

    public AttendanceWeekView(Context context) {
        super(context);
        this.context = context;

        mCurrentDayPaint.setAntiAlias(true);
        mCurrentDayPaint.setStyle(Paint.Style.FILL);
        mCurrentDayPaint.setColor(ContextCompat.getColor(context, R.color.transparent));

        mPointPaint.setAntiAlias(true);
        mPointPaint.setStyle(Paint.Style.FILL);
        mPointPaint.setTextAlign(Paint.Align.CENTER);
        mPointPaint.setColor(ContextCompat.getColor(context, R.color.transparent));

        // dip2px turns 2 dp and 3 dp into pixels for the current screen density.
        mPointRadius = DensityUtil.dip2px(context, 2f);
        mPadding = DensityUtil.dip2px(context, 3f);
    }

    @Override
    protected void onPreviewHook() {
        // Integer division runs before the multiply: a 100x80 cell gives 80 / 5 = 16, times 2 = 32
        // px, a 64 px circle inside an 80 px cell.
        mRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
        mSchemePaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        canvas.drawCircle(x + mItemWidth / 2, mItemHeight / 2, mRadius, mSelectedPaint);
        return false;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
        if (isSelected(calendar)) {
            mPointPaint.setColor(Color.WHITE);
        }
        // The dot takes the color stored with this day's scheme.
        mPointPaint.setColor(calendar.getSchemeColor());
        // The dot sits three paddings above the cell bottom, for example 27 px up when padding is
        // 9 px.
        canvas.drawCircle(x + mItemWidth / 2, mItemHeight - mPadding * 3, mPointRadius, mPointPaint);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        float baselineY = mTextBaseLine;
        int cx = x + mItemWidth / 2;
        int cy = mItemHeight / 2;

        // The current-day circle is skipped for the selected day so it does not paint over the
        // selection circle.
        if (calendar.isCurrentDay() && !isSelected) {
            canvas.drawCircle(cx, cy, mRadius, mCurrentDayPaint);
        }

        // Text paint priority: selected text first; then, for scheme days and plain days alike,
        // the current day uses its own paint before the scheme or month paint.
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, mSelectTextPaint);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, calendar.isCurrentDay() ? mCurDayTextPaint :
                    mSchemeTextPaint);

        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY,
                    calendar.isCurrentDay() ? mCurDayTextPaint : mCurMonthTextPaint);
        }

    }

}
