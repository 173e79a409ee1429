/*
 * Builds a six-row, seven-column month grid of CalendarEntity cells for the year and month passed
 * to setCurrentDate. Monday is the first column, and the grid is padded with leading days from the
 * previous month and trailing days from the next. setup(delegate) must run before setCurrentDate,
 * because building the grid reads today's date, the scheme list and the listeners from the shared
 * delegate. Subclasses supply the layout, render the list through onCreateCard, and route cell
 * clicks through CardViewClickListener into performClick. performClick tracks mCurrentItem, pages
 * the parent's month view and notifies the delegate's listeners.
 */
package com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.view.calendar;

import com.welvenia.basic.Widget.timeLine.Util;
import com.welvenia.basic.Widget.timeLine.CalendarEntity;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.welvenia.basic.Base.log.YLWLog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public abstract class AbsMonthCardLayout extends RelativeLayout implements ICalendarCardView {

    protected CustomCalendarViewDelegate mDelegate;
    CalendarLayout  mParentLayout;
    private int mYear;
    private int mMonth;
    private List<CalendarEntity> mItems;
    /**
     * Index into mItems of the highlighted cell; it is -1 until set and is rewritten by
     * initCalendar, performClick and setCurrentItem.
     */
    int mCurrentItem = -1;

    public AbsMonthCardLayout(Context context) {
        this(context, null);
    }

    public AbsMonthCardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout from getLayoutId is inflated without being attached and is then added, so it
        // becomes the first child of this RelativeLayout.
        View layout = LayoutInflater.from(context).inflate(getLayoutId(), this, false);
        addView(layout);
    }

    @Override
    public void setup(CustomCalendarViewDelegate delegate) {
        this.mDelegate = delegate;
    }

    @Override
    public void setup(CalendarEntity calendar) {
    }


    @Override
    public void setCurrentDate(int year, int month) {
        // The month is 1-based here, and initCalendar rebuilds all 42 cells on every call.
        this.mYear = year;
        this.mMonth = month;
        initCalendar();
    }

    @Override
    public void setSelectedCalendar(CalendarEntity calendar) {
        if (calendar.isCurrentMonth()) {

        }
    }

    /**
     * Carries a cell index that performClick uses directly as an index into mItems, so it must lie
     * in 0..41 once the grid is built.
     */
    protected final class CardViewClickListener implements OnClickListener {
        int position;

        public CardViewClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            performClick(position);
        }
    }

    protected final class CardViewClickWeekNumberListener implements OnClickListener {
        int position;

        public CardViewClickWeekNumberListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            performWeekNumberClick(position);
        }
    }

    @Override
    public void setCalendarLayout(CalendarLayout parentLayout) {
        this.mParentLayout = parentLayout;
    }

    @Override
    public int getSelectedIndex(CalendarEntity calendar) {
        // indexOf relies on CalendarEntity.equals and gives -1 when the date is not among the 42
        // cells.
        return mItems.indexOf(calendar);
    }

    @Override
    public void setCurrentItem(int currentItem) {
        this.mCurrentItem = currentItem;
        YLWLog.d("ccy","setCurrentItem-->mCurrentItem:"+mCurrentItem);
    }

    public int getCurrentItem() {
        return mCurrentItem;
    }

    /**
     * 周数点击
     */
    private void performWeekNumberClick(int position) {
    }

    /**
     * Handles a tap on a cell. A date outside the delegate's year range only restores the
     * selection. Any other date selects the cell, pages the month view for spill-over cells,
     * updates the parent layout and notifies both listeners.
     */
    protected void performClick(int position) {
        CalendarEntity calendar = mItems.get(position);
        Log.i("performClick", "calendar = " + calendar);
        if (calendar == null) {
            return;
        }

        // For an out-of-range year, mCurrentItem goes back to the delegate's selected date, or to
        // -1 if that date is not in this grid, and no listener is told.
        if (calendar.getYear() < mDelegate.getMinYear() || calendar.getYear() > mDelegate.getMaxYear()) {
            mCurrentItem = mItems.indexOf(mDelegate.mSelectedCalendarEntity);
            return;
        }

        // A leading or trailing cell belongs to a neighbouring month, so the parent's month pager
        // moves one page.
        if (!calendar.isCurrentMonth()) {
            if (mParentLayout != null) {
                int index = mParentLayout.mMonthView.getCurrentItem();
                // This reads the clicked cell: a cell in the first row (index below 7) pages back
                // one month, any later one pages forward.
                if (position < 7) {
                    index--;
                } else {
                    index++;
                }
                mParentLayout.mMonthView.setCurrentItem(index);
            }
        }

        // The selection index is stored only when the inner listener exists.
        if (mDelegate.mInnerListener != null) {
            setCurrentItem(position);
            mDelegate.mInnerListener.onDateSelected(calendar);
        }

        // Days of this month report their grid index, while spill-over days report the week of
        // their own month as computed by Util.
        if (mParentLayout != null) {
            if (calendar.isCurrentMonth()) {
                mParentLayout.setSelectPosition(mItems.indexOf(calendar));
            } else {
                mParentLayout.setSelectWeek(Util.getWeekFromDayInMonth(calendar));
            }
        }

        if (mDelegate.mDateSelectedListener != null) {
            mDelegate.mDateSelectedListener.onDateSelected(calendar);
        }

        // Redraws so the new selection is shown.
        invalidate();
    }


    @SuppressLint("SetTextI18n")
    private void initCalendar() {
        YLWLog.d("ccy","initCalendar init-->mCurrentItem:"+mCurrentItem);
        Calendar calendar = Calendar.getInstance();
        // Calendar months are 0-based, hence mMonth - 1; setting day 1 yields the weekday of the
        // month's first day.
        calendar.set(mYear, mMonth - 1, 1);
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        int dayOfWeekIndex;
        // Converts to a Monday-first column: Monday (2) becomes 0 and Sunday (1) becomes 6. A
        // month starting on a Wednesday gives 4 - 2 = 2 leading cells.
        if (dayOfWeek == Calendar.SUNDAY) {
            dayOfWeekIndex = 6;
        } else {
            dayOfWeekIndex = dayOfWeek - 2;
        }

        // leftMonthEnd is the length of the previous month and stays 0 when the month starts on a
        // Monday, because no leading cell uses it then. top and bottom are the previous and next
        // months, with the year wrapping in January and December.
        int leftMonthEnd = 0;
        int topYear = 0, topMonth = 0;
        int bottomYear = 0, bottomMonth = 0;
        int monthDaysCount = Util.getMonthDaysCount(mYear, mMonth);
        calendar.set(mYear, mMonth - 1, monthDaysCount);
        if (mMonth == 1) {
            topYear = mYear - 1;
            topMonth = 12;

            bottomYear = mYear;
            bottomMonth = mMonth + 1;
            if (dayOfWeekIndex != 0) {
                leftMonthEnd = Util.getMonthDaysCount(topYear, 12);
            }
        } else if (mMonth == 12) {
            topYear = mYear;
            topMonth = mMonth - 1;

            bottomYear = mYear + 1;
            bottomMonth = 1;
            leftMonthEnd = dayOfWeekIndex == 0 ? 0 : Util.getMonthDaysCount(topYear, topMonth);
        } else {
            topYear = mYear;
            topMonth = mMonth - 1;

            bottomYear = mYear;
            bottomMonth = mMonth + 1;
            if (dayOfWeekIndex != 0) {
                leftMonthEnd = Util.getMonthDaysCount(topYear, topMonth);
            }
        }

        if (mItems == null) {
            mItems = new ArrayList<>();
        }

        int calendarEndDay = 1;
        // The same list object is reused and emptied before it is refilled.
        mItems.clear();

        // Fills 42 cells. With 2 leading cells and a 30-day previous month, cells 0 and 1 get 30 -
        // 2 + 0 + 1 = 29 and 30, cell 2 is day 1, and cells after the last day count up from 1 in
        // the next month.
        for (int i = 0; i < 6 * 7; i++) {
            CalendarEntity calendarItem = new CalendarEntity();
            if (i < dayOfWeekIndex) {
                //上月
                calendarItem.setYear(topYear);
                calendarItem.setMonth(topMonth);
                calendarItem.setDay(leftMonthEnd - dayOfWeekIndex + i + 1);
            } else if (i >= dayOfWeekIndex + monthDaysCount) {
                //下月
                calendarItem.setYear(bottomYear);
                calendarItem.setMonth(bottomMonth);
                calendarItem.setDay(calendarEndDay++);
            } else {
                calendarItem.setYear(mYear);
                calendarItem.setMonth(mMonth);
                calendarItem.setCurrentMonth(true);
                calendarItem.setDay(i - dayOfWeekIndex + 1);
            }

            // Cells are visited in order, so the last cell matching either test sets mCurrentItem.
            // That is today's cell when it lies at or after day 1 in the grid, and day 1's cell
            // otherwise.
            if (calendarItem.equals(mDelegate.getCurrentDay())) {
                calendarItem.setCurrentDay(true);
                mCurrentItem = i;
                YLWLog.d("ccy","initCalendar-->mDelegate.getCurrentDay()->mCurrentItem:"+mCurrentItem);
            } else if (calendarItem.isCurrentMonth() && calendarItem.getDay() == 1) {
                mCurrentItem = i;
            }
            calendarItem.setWeekend(Util.isWeekend(calendarItem));
            calendarItem.setWeek(Util.getWeekFormCalendar(calendarItem));
            calendarItem.setLunar(LunarCalendar.getLunarText(calendarItem.getYear(), calendarItem.getMonth(), calendarItem.getDay()));
            calendarItem.setWeekNumber(Util.getWeekNumberByDate(calendarItem.toString(), "yyyy-MM-dd"));
            mItems.add(calendarItem);
        }

        // Subclasses receive the filled list before scheme marks are copied in.
        onCreateCard(mItems);

        //标记日期修改
        if(mDelegate.schemeCalendarEntityList != null){
            // Copies the scheme of each delegate entry that equals a cell onto that cell, calling
            // onUpdateCard once per match.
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


    /**
     * Looks up a view id by resource name in the app's package; Resources.getIdentifier returns 0
     * when no such id exists.
     */
    protected final int getId(String str) {
        return getResources().getIdentifier(str, "id", getContext().getPackageName());
    }

}
