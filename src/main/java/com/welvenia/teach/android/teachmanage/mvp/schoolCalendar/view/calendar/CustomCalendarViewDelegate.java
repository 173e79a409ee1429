/*
 * Holds the calendar's style and range settings, read once from the CalendarView XML attributes,
 * plus today's date and the scheme and selection state that the calendar views share. The
 * constructor reads every attribute with a fallback and clamps the year range to 1900..2099. It
 * recycles the TypedArray and only then calls init, so today's entity and its week index are built
 * against the clamped minimum year. Card layouts read colors and sizes through the getters and
 * take scheme entries from schemeCalendarEntityList. The min and max range entities combine the
 * year bounds with month and day values that stay 0 until their setters are called.
 */
package com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.view.calendar;

import com.welvenia.basic.Widget.timeLine.Util;
import com.welvenia.basic.Widget.timeLine.CalendarEntity;
import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import com.welvenia.teach.android.teachmanage.R;

import java.util.Date;
import java.util.List;

public class CustomCalendarViewDelegate {
    private int mDefaultCalendarSelectDay;
    /**
     * Colors are ARGB ints taken from the attributes; the years, text sizes and item height share
     * this declaration but hold plain numbers or pixels.
     */
    private int mCurDayTextColor, mSchemeTextColor, mSchemeLunarTextColor, mSchemeThemeColor,
            mSelectedThemeColor, mSelectedTextColor, mSelectedLunarTextColor, mCurrentMonthTextColor,
            mOtherMonthTextColor, mCurMonthLunarTextColor, mOtherMonthLunarTextColor, mWeekTextColor,
            mMinYear, mMaxYear, mDayTextSize, mLunarTextSize, mCalendarItemHeight, mWeekBackground;
    /**
     * Month and day parts of the range bounds; no attribute fills them, so they are 0 until set,
     * and getMinRangeCalendar and getMaxRangeCalendar copy them as is.
     */
    private int mMinYearDay, mMaxYearDay, mMinYearMonth, mMaxYearMonth;
    /**
     * Class names given as strings in XML; ta.getString yields null when the attribute is absent.
     */
    private String mCalendarCardViewClass, mWeekViewClass, mWeekBarClass;
    /**
     * Today's date, built once in init and never replaced in this class.
     */
    private CalendarEntity mCurrentDate;
    CalendarView.OnInnerDateSelectedListener mInnerListener;
    CalendarView.OnDateSelectedListener mDateSelectedListener;
    CalendarView.OnMonthChangeListener mMonthChangeListener;
    CalendarView.OnYearChangeListener mYearChangeListener;
    /**
     * mCurrentWeekViewItem is set in init from today's date and mMinYear.
     */
    int mCurrentMonthViewItem,mCurrentWeekViewItem;
    protected CalendarEntity mSelectedCalendarEntity;
    /**
     * Scheme entries that GoGoMonthCardLayout and GoGoWeekCardLayout match against their cells by
     * timeCode in onUpdateCard; both skip that work while the list is null.
     */
    public List<CalendarEntity> schemeCalendarEntityList;
    /**
     * Reads each style attribute with a fallback default: leaving out min_year and max_year gives
     * 2010 and 2050, and a day text size left out becomes 16dp converted to pixels by
     * Util.dipToPx.
     */
    CustomCalendarViewDelegate(Context context, @Nullable AttributeSet attrs)  {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CalendarView);
        mCurDayTextColor = ta.getColor(R.styleable.CalendarView_current_day_text_color, 0xFFFF0000);
        mSchemeTextColor = ta.getColor(R.styleable.CalendarView_scheme_text_color, 0xffffffff);
        mSchemeLunarTextColor = ta.getColor(R.styleable.CalendarView_scheme_lunar_text_color, 0xffe1e1e1);
        mSchemeThemeColor = ta.getColor(R.styleable.CalendarView_scheme_theme_color, 0x50CFCFCF);
        mCalendarCardViewClass = ta.getString(R.styleable.CalendarView_month_view);
        mWeekViewClass = ta.getString(R.styleable.CalendarView_week_view);
        mWeekBarClass = ta.getString(R.styleable.CalendarView_week_bar_view);
        mWeekBackground = ta.getColor(R.styleable.CalendarView_week_background, 0xffffffff);
        mWeekTextColor = ta.getColor(R.styleable.CalendarView_week_text_color, 0xff000000);
        mSelectedThemeColor = ta.getColor(R.styleable.CalendarView_selected_theme_color, 0x50CFCFCF);
        mSelectedTextColor = ta.getColor(R.styleable.CalendarView_selected_text_color, 0xff111111);
        mSelectedLunarTextColor = ta.getColor(R.styleable.CalendarView_selected_lunar_text_color, 0xff111111);
        mCurrentMonthTextColor = ta.getColor(R.styleable.CalendarView_current_month_text_color, 0xff111111);
        mOtherMonthTextColor = ta.getColor(R.styleable.CalendarView_other_month_text_color, 0xffe1e1e1);
        mCurMonthLunarTextColor = ta.getColor(R.styleable.CalendarView_current_month_lunar_text_color, 0xff888888);
        mOtherMonthLunarTextColor = ta.getColor(R.styleable.CalendarView_other_month_lunar_text_color, 0xff888888);
        mMinYear = ta.getInt(R.styleable.CalendarView_min_year, 2010);
        mMaxYear = ta.getInt(R.styleable.CalendarView_max_year, 2050);
        mDayTextSize = ta.getDimensionPixelSize(R.styleable.CalendarView_day_text_size, Util.dipToPx(context, 16));
        mLunarTextSize = ta.getDimensionPixelSize(R.styleable.CalendarView_lunar_text_size, Util.dipToPx(context, 10));
        // getDimension returns a float in pixels, which the cast truncates, e.g. 168.75 becomes
        // 168.
        mCalendarItemHeight = (int) ta.getDimension(R.styleable.CalendarView_calendar_height, Util.dipToPx(context, 56));
        // Clamp the range: min_year 1850 becomes 1900 and max_year 2150 becomes 2099, while values
        // inside the range stay as given.
        if (mMinYear <= 1900) {
            mMinYear = 1900;
        }
        if (mMaxYear >= 2099) {
            mMaxYear = 2099;
        }
        // The TypedArray is recycled after the last read; init needs only the fields already
        // copied out of it.
        ta.recycle();
        init();
    }

    /**
     * Builds today's CalendarEntity from the system clock, splitting the date into year, month and
     * day through Util.getDate format patterns. Weekend, week and lunar text are derived
     * afterwards, so they read the year, month and day already set.
     */
    private void init() {
        mCurrentDate = new CalendarEntity();
        Date date = new Date();
        mCurrentDate.setYear(Util.getDate("yyyy", date));
        mCurrentDate.setMonth(Util.getDate("MM", date));
        mCurrentDate.setDay(Util.getDate("dd", date));
        mCurrentDate.setWeekend(Util.isWeekend(mCurrentDate));
        mCurrentDate.setWeek(Util.getWeekFormCalendar(mCurrentDate));
        mCurrentDate.setLunar(LunarCalendar.getLunarText(mCurrentDate));
        mCurrentDate.setCurrentDay(true);
        // Computed from today and mMinYear at construction time only.
        mCurrentWeekViewItem = Util.getWeekFromCalendarBetweenYearAndYear(mCurrentDate, mMinYear );
    }

    int getCurDayTextColor() {
        return mCurDayTextColor;
    }



    int getWeekTextColor() {
        return mWeekTextColor;
    }

    int getSchemeTextColor() {
        return mSchemeTextColor;
    }

    int getSchemeLunarTextColor() {
        return mSchemeLunarTextColor;
    }

    int getOtherMonthTextColor() {
        return mOtherMonthTextColor;
    }

    int getCurrentMonthTextColor() {
        return mCurrentMonthTextColor;
    }

    int getSelectedTextColor() {
        return mSelectedTextColor;
    }

    int getSelectedLunarTextColor() {
        return mSelectedLunarTextColor;
    }

    int getCurrentMonthLunarTextColor() {
        return mCurMonthLunarTextColor;
    }

    int getOtherMonthLunarTextColor() {
        return mOtherMonthLunarTextColor;
    }

    int getSchemeThemeColor() {
        return mSchemeThemeColor;
    }

    int getSelectedThemeColor() {
        return mSelectedThemeColor;
    }

    int getWeekBackground() {
        return mWeekBackground;
    }

    String getCalendarCardViewClass() {
        return mCalendarCardViewClass;
    }

    String getWeekViewClass() {
        return mWeekViewClass;
    }

    String getWeekBarClass() {
        return mWeekBarClass;
    }

    public int getMinYearDay() {
        return mMinYearDay;
    }

    public void setMinYearDay(int minYearDay) {
        mMinYearDay = minYearDay;
    }

    public int getMaxYearDay() {
        return mMaxYearDay;
    }

    public void setMaxYearDay(int maxYearDay) {
        mMaxYearDay = maxYearDay;
    }

    public int getMaxYearMonth() {
        return mMaxYearMonth;
    }

    public void setMaxYearMonth(int maxYearMonth) {
        mMaxYearMonth = maxYearMonth;
    }

    public int getMinYear() {
        return mMinYear;
    }

    public int getMinYearMonth() {
        return mMinYearMonth;
    }

    public void setMinYearMonth(int minYearMonth) {
        mMinYearMonth = minYearMonth;
    }

    public int getDefaultCalendarSelectDay() {
        return mDefaultCalendarSelectDay;
    }

    public void setDefaultCalendarSelectDay(int mDefaultCalendarSelectDay) {
        this.mDefaultCalendarSelectDay = mDefaultCalendarSelectDay;
    }

    public int getMaxYear() {
        return mMaxYear;
    }

    public int getDayTextSize() {
        return mDayTextSize;
    }

    public int getLunarTextSize() {
        return mLunarTextSize;
    }

    public int getCalendarItemHeight() {
        return mCalendarItemHeight;
    }

    /**
     * Stores the year as given; the 1900/2099 clamp runs only in the constructor.
     */
    public void setMinYear(int minYear) {
        mMinYear = minYear;
    }

    public void setMaxYear(int maxYear) {
        mMaxYear = maxYear;
    }

    /**
     * Updates only the day and month text colors; the selected and scheme colors have their own
     * setters.
     */
    public void setTextColor(int curDayTextColor,
                             int curMonthTextColor, int otherMonthTextColor,
                             int curMonthLunarTextColor, int otherMonthLunarTextColor) {
        mCurDayTextColor = curDayTextColor;
        mOtherMonthTextColor = otherMonthTextColor;
        mCurrentMonthTextColor = curMonthTextColor;
        mCurMonthLunarTextColor = curMonthLunarTextColor;
        mOtherMonthLunarTextColor = otherMonthLunarTextColor;
    }


    void setSchemeColor(int schemeThemeColor, int textColor, int lunarTextColor) {
        mSchemeThemeColor = schemeThemeColor;
        mSchemeTextColor = textColor;
        mSchemeLunarTextColor = lunarTextColor;

    }


    void setSelectColor(int themeColor, int textColor, int lunarTextColor) {
        mSelectedThemeColor = themeColor;
        mSelectedTextColor = textColor;
        mSelectedLunarTextColor = lunarTextColor;

    }


    /**
     * Casting truncates toward zero, so 15.7f is stored as 15 pixels.
     */
    @Deprecated
    void setDayTextSize(float dayTextSize, float lunarTextSize) {
        mDayTextSize = (int) dayTextSize;
        mLunarTextSize = (int) lunarTextSize;
    }

    public CalendarEntity getCurrentDay() {
        return mCurrentDate;
    }

    /**
     * Returns a new entity carrying today's fields and the current-day flag, so callers may change
     * it without altering mCurrentDate.
     */
    CalendarEntity createCurrentDate() {
        CalendarEntity date = new CalendarEntity();
        date.setYear(mCurrentDate.getYear());
        date.setWeek(mCurrentDate.getWeek());
        date.setMonth(mCurrentDate.getMonth());
        date.setDay(mCurrentDate.getDay());
        date.setWeekend(mCurrentDate.isWeekend());
        date.setCurrentDay(true);
        date.setLunar(mCurrentDate.getLunar());
        return date;
    }

    /**
     * Builds the lower bound from mMinYear, mMinYearMonth and mMinYearDay; if the month and day
     * setters were never called it is year/0/0. It is marked as the current day only when
     * CalendarEntity.equals matches it to today.
     */
    final CalendarEntity getMinRangeCalendar() {
        CalendarEntity calendar = new CalendarEntity();
        calendar.setYear(mMinYear);
        calendar.setMonth(mMinYearMonth);
        calendar.setDay(mMinYearDay);
        calendar.setCurrentDay(calendar.equals(mCurrentDate));
        return calendar;
    }

    /**
     * Works like getMinRangeCalendar for the upper bound, e.g. 2099 with the month and day last
     * passed to the max setters.
     */
    final CalendarEntity getMaxRangeCalendar() {
        CalendarEntity calendar = new CalendarEntity();
        calendar.setYear(mMaxYear);
        calendar.setMonth(mMaxYearMonth);
        calendar.setDay(mMaxYearDay);
        calendar.setCurrentDay(calendar.equals(mCurrentDate));
        return calendar;
    }

}
