/*
 * Builds a seven-day week row of CalendarEntity cells, Sunday first, around a given date,
 * including days that fall in the previous or next month. setup(delegate) must run before
 * setup(calendar), which reads today's date, the year range, the scheme marks and the listeners
 * from the shared delegate. setup(calendar) must fill mItems before setSelectedCalendar or
 * performClickCalendar use it. performClickCalendar picks a cell, moves it into the delegate's
 * year range through getEdgeIndex, and reports it to the parent layout and the listeners.
 */
package com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.view.calendar;

import com.welvenia.basic.Widget.timeLine.Util;
import com.welvenia.basic.Widget.timeLine.CalendarEntity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.welvenia.basic.Base.log.YLWLog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public abstract class AbsWeekCardLayout extends RelativeLayout implements ICalendarCardView {

    protected CustomCalendarViewDelegate mDelegate;
    CalendarLayout mParentLayout;
    private int mYear;
    private int mMonth;
    private List<CalendarEntity> mItems;

    public AbsWeekCardLayout(Context context) {
        this(context, null);
    }

    public AbsWeekCardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        View layout = LayoutInflater.from(context).inflate(getLayoutId(), this, false);
        addView(layout);
    }

    /**
     * -1 means no cell has been chosen yet; it is set by setSelectedCalendar and
     * performClickCalendar.
     */
    int mCurrentItem = -1;


    @Override
    public int getSelectedIndex(CalendarEntity calendar) {
        // Reports 0 for any argument.
        return 0;
    }

    @Override
    public void setup(CustomCalendarViewDelegate delegate) {
        this.mDelegate = delegate;
    }

    @Override
    public void setCurrentDate(int year, int month) {
        // Only stores the values; the week itself is built by setup(CalendarEntity).
        this.mYear = year;
        this.mMonth = month;
    }

    @Override
    public void setSelectedCalendar(CalendarEntity calendar) {
        // Gives -1 when the date is not among the built cells, since indexOf uses
        // CalendarEntity.equals.
        mCurrentItem = mItems.indexOf(calendar);
        YLWLog.d("ccy","setSelectedCalendar->mCurrentItem: " +mCurrentItem);
    }

    @Override
    public void setCalendarLayout(CalendarLayout parentLayout) {
        this.mParentLayout = parentLayout;
    }

    @Override
    public void setCurrentItem(int currentItem) {

    }

    @Override
    public void onUpdateCard() {
    }

    @Override
    public void setup(CalendarEntity calendar) {
        Calendar currentCalend = Calendar.getInstance();
        currentCalend.set(calendar.getYear(), calendar.getMonth() - 1, calendar.getDay());
        // Sunday-based index: Sunday = 0 ... Saturday = 6
        int dayOfWeekIndex = currentCalend.get(Calendar.DAY_OF_WEEK) - 1;

        int monthDaysCount = Util.getMonthDaysCount(calendar.getYear(), calendar.getMonth());
        if (mItems == null) {
            mItems = new ArrayList<>();
        }

        // crossMonth means the week's Sunday falls on or before day 0, and crossNextMonth means
        // its Saturday passes the month's last day. Every month has at least 28 days, so at most
        // one of the two is true.
        boolean crossMonth = calendar.getDay() - dayOfWeekIndex <= 0;
        boolean crossNextMonth = calendar.getDay() + 6 - dayOfWeekIndex > monthDaysCount;
        int tempMonth = 0, tempMonthDays = 0, endCellCount = 0;
        int tempYear = 0, nextMonth = 1, nextYear = 0;
        int cellCount = 0;
        if (crossMonth) {
            currentCalend.set(calendar.getYear(), calendar.getMonth() - 1, 1);
            // cellCount is the Sunday-based weekday of the 1st, which equals the number of leading
            // cells. The prior year's December has 31 days.
            cellCount = currentCalend.get(Calendar.DAY_OF_WEEK) - 1;
            if (calendar.getMonth() == 1) {
                tempYear = calendar.getYear() - 1;
                tempMonth = 12;
                tempMonthDays = 31;
            } else {
                tempYear = calendar.getYear();
                tempMonth = calendar.getMonth() - 1;
                tempMonthDays = Util.getMonthDaysCount(tempYear, tempMonth);
            }

        } else if (crossNextMonth) {
            // Number of trailing cells. In a 30-day month, a Wednesday the 29th (index 3) gives 29
            // + 6 - 3 - 30 = 2, so the last two cells are days 1 and 2 of the next month.
            endCellCount = calendar.getDay() + 6 - dayOfWeekIndex - monthDaysCount;
            if (calendar.getMonth() == 12) {
                nextMonth = 1;
                nextYear = calendar.getYear() + 1;
            } else {
                nextMonth = calendar.getMonth() + 1;
                nextYear = calendar.getYear();
            }
        }
        int calendarEndDay = 1;
        // weekBeginDay starts at the week's Sunday, which can be zero or negative, and also
        // advances on leading cells so that it reaches 1 at the first in-month cell. If the 1st is
        // a Friday (cellCount 5) and the date is the 2nd, it starts at 2 - 6 = -4 and reaches 1
        // after five leading cells.
        int weekBeginDay = calendar.getDay() - dayOfWeekIndex;
        // Appends seven cells to mItems.
        for (int i = 0; i < 7; i++) {
            CalendarEntity calendarItem = new CalendarEntity();
            if (i < cellCount) {
                calendarItem.setYear(tempYear);
                calendarItem.setMonth(tempMonth);
                calendarItem.setDay(tempMonthDays - cellCount + i + 1);
                weekBeginDay++;
            } else if (endCellCount > 0 && i >= 7 - endCellCount) {
                //下个月
                calendarItem.setYear(nextYear);
                calendarItem.setMonth(nextMonth);
                calendarItem.setDay(calendarEndDay++);
            } else {
                calendarItem.setYear(calendar.getYear());
                calendarItem.setMonth(calendar.getMonth());
                calendarItem.setDay(weekBeginDay++);
            }

            calendarItem.setWeekend(Util.isWeekend(calendarItem));

            calendarItem.setWeek(Util.getWeekFormCalendar(calendarItem));
            calendarItem.setCurrentDay(calendarItem.equals(mDelegate.getCurrentDay()));
            calendarItem.setLunar(LunarCalendar.getLunarText(calendarItem.getYear(), calendarItem.getMonth(), calendarItem.getDay()));
            mItems.add(calendarItem);
        }

        // Subclasses get the list before scheme marks are applied, and onUpdateCard is empty in
        // this class unless a subclass overrides it.
        onCreateCard(mItems);

        //标记日期修改
        if(mDelegate.schemeCalendarEntityList != null){
            for(CalendarEntity calendarItem:mItems){
                for(CalendarEntity schemeCalendar:mDelegate.schemeCalendarEntityList){
                    if(schemeCalendar.equals(calendarItem)){
                        calendarItem.setScheme(schemeCalendar.getScheme());
                        onUpdateCard();
                    }
                }
            }
        }


        invalidate();
    }

    @Override
    public void performClickCalendar(CalendarEntity calendar, boolean performClickWeek) {
        // Does nothing until a week has been built and both the inner listener and the parent
        // layout are set.
        if (mItems == null || mDelegate.mInnerListener == null || mParentLayout == null || mItems.size() == 0) {
            return;
        }
        // The result of Util.getWeekFormCalendar is used directly as a cell index, and when today
        // is in this week, today's position replaces the requested date's.
        int week = Util.getWeekFormCalendar(calendar);
        if (mItems.contains(mDelegate.getCurrentDay())) {
            week = Util.getWeekFormCalendar(mDelegate.getCurrentDay());
        }
        mCurrentItem = week;
        CalendarEntity c1 = mItems.get(week);
        if (c1.getYear() < mDelegate.getMinYear() || c1.getYear() > mDelegate.getMaxYear()) {//滑动月周视图, 第一天和最后一天
            // A cell outside the delegate's year range is swapped for the nearest in-range cell of
            // the week through getEdgeIndex.
            mCurrentItem = getEdgeIndex(c1.getYear() < mDelegate.getMinYear());
            c1 = mItems.get(mCurrentItem);
        }
        c1.setCurrentDay(c1.equals(mDelegate.getCurrentDay()));
        mDelegate.mInnerListener.onWeekSelected(c1);
        // The parent receives the week-of-month of the chosen cell, and the date listener is told
        // only when performClickWeek is true.
        int di = Util.getWeekFromDayInMonth(c1);
        mParentLayout.setSelectWeek(di);
        if (mDelegate.mDateSelectedListener != null && performClickWeek) {
            mDelegate.mDateSelectedListener.onDateSelected(c1);
        }
        invalidate();
    }

    /**
     * With first set, returns the first cell in the minimum year; otherwise returns the cell just
     * before the first one in the year after the maximum. If cells 4 to 6 fall in that later year,
     * it returns 3, and with no match it falls back to 6 or 0.
     */
    private int getEdgeIndex(boolean first) {
        for (int position = 0; position < mItems.size(); position++) {
            CalendarEntity calendar = mItems.get(position);
            if (first && calendar.getYear() == mDelegate.getMinYear()) {
                return position;
            } else if (!first && calendar.getYear() == mDelegate.getMaxYear() + 1) {
                return position - 1;
            }
        }
        return first ? 6 : 0;
    }


    /**
     * Resolves a view id by resource name in the app's package, giving 0 when the name is unknown.
     */
    protected final int getId(String str) {
        return getResources().getIdentifier(str, "id", getContext().getPackageName());
    }
}
