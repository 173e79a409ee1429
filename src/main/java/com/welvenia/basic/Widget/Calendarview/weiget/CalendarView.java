/*
 * Draws one month as a 7-column grid of day numbers, with weeks starting on Sunday; any day in the
 * marked set is drawn white on a filled blue circle. The shown month is held as a year and a
 * 1-based month. setStartEndDate and setInitDate read the first two dash-separated numbers of
 * their strings, and init() redraws. lastMonth and nextMonth step one month within the start..end
 * range and report the new {year, month} to the listener; a step past either end does nothing.
 */
package com.welvenia.basic.Widget.Calendarview.weiget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.welvenia.basic.Widget.Calendarview.listener.OnPagerChangeListener;

import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Month calendar: a grid of the shown month's days (weeks start on Sunday) with the marked dates ("yyyy-MM-dd")
 * circled. It moves between the start and end months given by setStartEndDate ("yyyy-M[-d]") with lastMonth() /
 * nextMonth(), telling the listener the new {year, month}.
 */
public class CalendarView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Set<String> mMarked = new HashSet<>();
    private int[] mStart = {1970, 1};
    private int[] mEnd = {2100, 12};
    /**
     * Starts at the current month, set in the constructor. setInitDate replaces it without
     * checking it against the range and without redrawing, so callers follow it with init().
     */
    private int mYear;
    private int mMonth;
    private OnPagerChangeListener mListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH) + 1;
    }

    /**
     * Only year and month are read, so "2024-3" and "2024-03-15" both give {2024, 3}. A string
     * without a dash throws ArrayIndexOutOfBoundsException, and a non-numeric part throws
     * NumberFormatException.
     */
    private static int[] parse(String date) {
        String[] p = date.split("-");
        return new int[]{Integer.parseInt(p[0].trim()), Integer.parseInt(p[1].trim())};
    }

    public CalendarView setStartEndDate(String start, String end) {
        mStart = parse(start);
        mEnd = parse(end);
        return this;
    }

    public CalendarView setInitDate(String date) {
        int[] d = parse(date);
        mYear = d[0];
        mMonth = d[1];
        return this;
    }

    public void init() {
        invalidate();
    }

    public void setOnPagerChangeListener(OnPagerChangeListener listener) {
        mListener = listener;
    }

    /** Marks these dates ("yyyy-MM-dd"), replacing the marks before. */
    public void setMultiDate(List<String> dates) {
        mMarked.clear();
        if (dates != null) {
            mMarked.addAll(dates);
        }
        invalidate();
    }

    public void lastMonth() {
        move(-1);
    }

    public void nextMonth() {
        move(1);
    }

    private void move(int delta) {
        // Months are counted as year*12 + (month - 1), so stepping across a year is plain
        // arithmetic. Example: December 2024 is 24299; plus one gives 24300, which is year 2025
        // and month 0 + 1, January.
        int index = mYear * 12 + mMonth - 1 + delta;
        // Both range ends are included. The listener hears only steps that were taken.
        if (index < mStart[0] * 12 + mStart[1] - 1 || index > mEnd[0] * 12 + mEnd[1] - 1) {
            return;
        }
        mYear = index / 12;
        mMonth = index % 12 + 1;
        invalidate();
        if (mListener != null) {
            mListener.onPagerChanged(new int[]{mYear, mMonth});
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The height asks for six rows of square cells, computed as width / 7 * 6 in integer
        // steps. For example, width 700 gives 600, which resolveSize then fits to the parent's
        // height spec.
        setMeasuredDimension(width, resolveSize(width / 7 * 6, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Calendar c = Calendar.getInstance();
        c.set(mYear, mMonth - 1, 1);
        // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, so day 1 goes in column 0 when the
        // month starts on Sunday. Example: a month starting on Wednesday puts day 1 in column 3,
        // and day 10 in cell 12, which is column 5 of row 1.
        int firstColumn = c.get(Calendar.DAY_OF_WEEK) - 1;
        int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        float cellW = getWidth() / 7f;
        // Six rows fit any month: the last cell is at most 6 + 30 = 36, which is in row 5.
        float cellH = getHeight() / 6f;
        float density = getResources().getDisplayMetrics().density;
        mPaint.setTextSize(14 * density);
        mPaint.setTextAlign(Paint.Align.CENTER);
        for (int day = 1; day <= days; day++) {
            int cell = firstColumn + day - 1;
            float cx = (cell % 7) * cellW + cellW / 2;
            float cy = (cell / 7) * cellH + cellH / 2;
            // A date matches only in the exact "yyyy-MM-dd" form, with month and day zero-padded,
            // so "2024-3-5" is never marked. Locale.US keeps the digits ASCII.
            boolean marked = mMarked.contains(String.format(Locale.US, "%d-%02d-%02d", mYear, mMonth, day));
            if (marked) {
                mPaint.setColor(Color.parseColor("#1E88E5"));
                canvas.drawCircle(cx, cy, Math.min(cellW, cellH) * 0.4f, mPaint);
            }
            mPaint.setColor(marked ? Color.WHITE : Color.DKGRAY);
            // Moving the baseline by half of ascent + descent centres the glyphs vertically on cy.
            canvas.drawText(String.valueOf(day), cx, cy - (mPaint.descent() + mPaint.ascent()) / 2, mPaint);
        }
    }
}
