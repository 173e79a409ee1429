// Stand-in for CalendarView (com.haibin.calendarview): what the month and week pages share: the paints and cell
// size their subclasses draw with, the days of the page, taps (select a day) and horizontal flings (turn the page).
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Paint;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseView extends View {
    protected Paint mCurMonthTextPaint = new Paint();
    protected Paint mOtherMonthTextPaint = new Paint();
    protected Paint mCurDayTextPaint = new Paint();
    protected Paint mSchemeTextPaint = new Paint();
    protected Paint mSelectTextPaint = new Paint();
    protected Paint mSchemePaint = new Paint();
    protected Paint mSelectedPaint = new Paint();
    protected int mItemWidth;
    protected int mItemHeight;
    protected float mTextBaseLine;

    CalendarView owner;
    final List<Calendar> items = new ArrayList<>();
    private final GestureDetector gestures;

    public BaseView(Context context) {
        super(context);
        for (Paint paint : new Paint[]{mCurMonthTextPaint, mOtherMonthTextPaint, mCurDayTextPaint, mSchemeTextPaint,
                mSelectTextPaint}) {
            paint.setAntiAlias(true);
            paint.setTextAlign(Paint.Align.CENTER);
        }
        mSchemePaint.setAntiAlias(true);
        mSchemePaint.setStyle(Paint.Style.FILL);
        mSelectedPaint.setAntiAlias(true);
        mSelectedPaint.setStyle(Paint.Style.FILL);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                Calendar day = dayAt(e.getX(), e.getY());
                if (day != null && owner != null) {
                    owner.onDayClick(day);
                }
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // A fling turns the page at once, with no sliding animation; the library pages
                // through a ViewPager that follows the finger instead.
                if (owner == null || Math.abs(velocityX) < Math.abs(velocityY)) {
                    return false;
                }
                if (velocityX < 0) {
                    owner.scrollToNext(true);
                } else {
                    owner.scrollToPre(true);
                }
                return true;
            }
        });
    }

    /** Whether the day is the selected one. */
    protected boolean isSelected(Calendar calendar) {
        return owner != null && calendar.equals(owner.getSelectedCalendar());
    }

    /** Called when the cell size is known, before drawing. */
    protected void onPreviewHook() {
    }

    /**
     * Rows follow the days built: a month page has only as many rows as the month needs, and a
     * week page has one, while the library's default month mode always shows six rows.
     */
    int rows() {
        return Math.max(1, items.size() / 7);
    }

    private Calendar dayAt(float x, float y) {
        if (mItemWidth == 0 || mItemHeight == 0) {
            return null;
        }
        int index = (int) (y / mItemHeight) * 7 + (int) (x / mItemWidth);
        return x >= 0 && y >= 0 && index >= 0 && index < items.size() ? items.get(index) : null;
    }

    /** Sets the cell size and text baseline for the view width. */
    void prepare() {
        mItemWidth = getWidth() / 7;
        mItemHeight = owner.itemHeight;
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - (metrics.ascent + metrics.descent) / 2f;
        onPreviewHook();
    }

    /** Whether the day carries a mark; sets the mark's colour on mSchemePaint. */
    boolean prepareScheme(Calendar calendar) {
        boolean hasScheme = owner.applyScheme(calendar);
        if (hasScheme && calendar.getSchemeColor() != 0) {
            mSchemePaint.setColor(calendar.getSchemeColor());
        }
        return hasScheme;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = owner != null ? rows() * owner.itemHeight : 0;
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event);
    }
}
