/*
 * Holds the settings and shared state for the timeline calendar. Colors, text sizes, view class
 * names and the year range are read once from XML attributes, each with a default, and setters can
 * change them later. The constructor clamps the year range to 1900–2099, recycles the attributes,
 * and then calls init. init builds today's CalendarEntity and its week index counted from the
 * minimum year. Listeners, item indices, the selected date and the semester list are exposed as
 * fields for other classes to read and write directly. The range endpoint calendars are built on
 * demand from the min/max year, month and day fields.
 */
package com.welvenia.basic.Widget.timeLine;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import com.welvenia.basic.R;
import com.welvenia.basic.Widget.Wheelview.DateUtils;

import java.util.Date;
import java.util.List;

/**
 * CalendarView代理类
 */
public class CustomCalendarViewDelegate {

    /**
     * 月份变化监听
     */
    CalendarTimerLineView.OnMonthChangeListener mMonthChangeListener;

    /**
     * Listener for year changes; this class never assigns or calls it, so it is held only for
     * other classes to use.
     */
    CalendarTimerLineView.OnYearChangeListener mYearChangeListener;

    CalendarTimerLineView.OnDateSelectedListener mDateSelectedListener;

    /**
     * Inner date selection listener, held here like the other listeners and not assigned within
     * this class.
     */
    CalendarTimerLineView.OnInnerDateSelectedListener mInnerListener;

    /**
     * 日历卡月视图当前选择日期项下标
     */
    int mCurrentMonthViewItem;

    /**
     * 日历卡周视图当前选择日期项下标
     */
    int mCurrentWeekViewItem;

    /**
     * 日历卡当前天
     */
    private CalendarEntity mCurrentDate;

    /**
     * 选择日期的Calendar锁住上次点击的日期
     */
    protected CalendarEntity mSelectedCalendarEntity;

    /**
     * Replaced by setSemesters, which also makes the first entry the checked semester when the
     * list is non-empty.
     */
    public List<? extends AbsSemesterBean> mSemester;

    /**
     * Public list that no method in this class reads or writes.
     */
    public List<CalendarEntity> schemeCalendarEntityList;

    protected AbsSemesterBean mCheckedSemester; //选中学期
    protected AbsSemesterBean mCurrentAbsSemester; //学期基本信息

    /**
     * 当天文字颜色
     */
    private int mCurDayTextColor;

    /**
     * 标记的日文字颜色
     */
    private int mSchemeTextColor;

    /**
     * 标记的农历文字颜色
     */
    private int mSchemeLunarTextColor;

    /**
     * 标记的日背景色
     */
    private int mSchemeThemeColor;

    /**
     * 月视图类名
     */
    private String mCalendarCardViewClass;

    /**
     * 周视图类名
     */
    private String mWeekViewClass;

    /**
     * 星期栏类名
     */
    private String mWeekBarClass;

    /**
     * 星期栏背景色
     */
    private int mWeekBackground;

    /**
     * 星期栏字体颜色
     */
    private int mWeekTextColor;

    /**
     * 选中日期的主题色
     */
    private int mSelectedThemeColor;

    /**
     * 选中的文本颜色
     */
    private int mSelectedTextColor;

    /**
     * 选中的农历文本颜色
     */
    private int mSelectedLunarTextColor;

    /**
     * 本月日期文字颜色
     */
    private int mCurrentMonthTextColor;

    /**
     * Text color for days outside the shown month; defaults to 0xffe1e1e1 and is replaced by the
     * third argument of setTextColor.
     */
    private int mOtherMonthTextColor;

    /**
     * 本月农历日期文字颜色
     */
    private int mCurMonthLunarTextColor;

    /**
     * Lunar text color for days outside the shown month; defaults to 0xff888888 and is replaced by
     * the last argument of setTextColor.
     */
    private int mOtherMonthLunarTextColor;

    /**
     * 日历卡最小年份
     */
    private int mMinYear;

    /**
     * No attribute supplies this, so it stays 0 until setMinYearMonth is called;
     * getMinRangeCalendar copies it into the lower range bound.
     */
    private int mMinYearMonth;

    /**
     * Stays 0 until setMinYearDay is called; it is the day part of the lower range bound.
     */
    private int mMinYearDay;

    /**
     * 日历卡最大年份
     */
    private int mMaxYear;

    /**
     * Like mMinYearMonth, this is only set through its setter and feeds getMaxRangeCalendar.
     */
    private int mMaxYearMonth;

    /**
     * Day part of the upper range bound; it is 0 until setMaxYearDay is called.
     */
    private int mMaxYearDay;

    /**
     * 默认选择日期
     */
    private int mDefaultCalendarSelectDay;

    /**
     * 是否显示顶部标题
     */
    boolean mShowTitle;

    /**
     * 日历item高度
     */
    private int mCalendarItemHeight;

    /**
     * 公历日字体大小
     */
    private int mDayTextSize;

    /**
     * 农历日字体大小
     */
    private int mLunarTextSize;

    /**
     * Every ta read must happen before recycle, and init must run after the year clamp, because
     * init derives mCurrentWeekViewItem from mMinYear.
     */
    CustomCalendarViewDelegate(Context context, @Nullable final AttributeSet attrs) {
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
        mMinYear = ta.getInt(R.styleable.CalendarView_min_year, 2019);
        mMaxYear = ta.getInt(R.styleable.CalendarView_max_year, 2022);
        mShowTitle = ta.getBoolean(R.styleable.CalendarView_showTitle, true);
        // Default sizes are given in dp and turned into pixels with Util.dipToPx, so a layout that
        // omits the attribute still scales with screen density.
        mDayTextSize = ta.getDimensionPixelSize(R.styleable.CalendarView_day_text_size, Util.dipToPx(context, 16.0F));
        mLunarTextSize = ta.getDimensionPixelSize(R.styleable.CalendarView_lunar_text_size, Util.dipToPx(context, 10.0F));
        // Unlike the two text sizes, this uses getDimension, which returns a float that the cast
        // truncates, e.g. 56.7 px becomes 56.
        mCalendarItemHeight = (int) ta.getDimension(R.styleable.CalendarView_calendar_height, Util.dipToPx(context, 56.0F));

        // Lower clamp: a min_year of 1850 becomes 1900, and the default 2019 is left as is.
        if (mMinYear <= 1900) {
            mMinYear = 1900;
        }

        // Upper clamp: a max_year of 2150 becomes 2099. Only the constructor applies these limits;
        // setMinYear and setMaxYear do not.
        if (mMaxYear >= 2099) {
            mMaxYear = 2099;
        }

        // Returns the TypedArray for reuse. Any attribute read after this line would fail, so new
        // attributes must be read above it.
        ta.recycle();
        init();
    }

    /**
     * Fills mCurrentDate from one Date instance. Year, month and day all come from the same
     * instant, so they cannot straddle midnight.
     */
    private void init() {
        mCurrentDate = new CalendarEntity();
        Date date = new Date();
        mCurrentDate.setYear(Util.getDate("yyyy", date));
        mCurrentDate.setMonth(Util.getDate("MM", date));
        mCurrentDate.setDay(Util.getDate("dd", date));
        mCurrentDate.setWeekend(Util.isWeekend(mCurrentDate));
        mCurrentDate.setWeek(Util.getWeekFormCalendar(mCurrentDate));
        mCurrentDate.setCurrentDay(true);
        // The week number is computed from a yyyy-MM-dd string of the same Date, not from the
        // fields set above.
        mCurrentDate.setWeekNumber(Util.getWeekNumberByDate(DateUtils.format(date, "yyyy-MM-dd"),"yyyy-MM-dd"));

        // Counted from mMinYear as it stands after clamping. A later setMinYear call does not
        // recompute it.
        mCurrentWeekViewItem = Util.getWeekFromCalendarBetweenYearAndYear(mCurrentDate, mMinYear);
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

    public void setMinYearDay(int mMinYearDay) {
        this.mMinYearDay = mMinYearDay;
    }

    public int getMaxYearDay() {
        return mMaxYearDay;
    }

    public void setMaxYearDay(int mMaxYearDay) {
        this.mMaxYearDay = mMaxYearDay;
    }

    public int getMaxYearMonth() {
        return mMaxYearMonth;
    }

    public void setMaxYearMonth(int mMaxYearMonth) {
        this.mMaxYearMonth = mMaxYearMonth;
    }

    public int getMinYear() {
        return mMinYear;
    }

    public int getMinYearMonth() {
        return mMinYearMonth;
    }

    public void setMinYearMonth(int mMinYearMonth) {
        this.mMinYearMonth = mMinYearMonth;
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
     * Assigns as given, with no 1900 floor, and leaves mCurrentWeekViewItem as it was computed in
     * init.
     */
    public void setMinYear(int minYear) {
        this.mMinYear = minYear;
    }

    public void setMaxYear(int maxYear) {
        this.mMaxYear = maxYear;
    }

    /**
     * Argument order differs from assignment order: the second argument is the current-month color
     * and the third is the other-month color.
     */
    public void setTextColor(int curDayTextColor, int curMonthTextColor, int otherMonthTextColor, int curMonthLunarTextColor, int otherMonthLunarTextColor) {
        mCurDayTextColor = curDayTextColor;
        mOtherMonthTextColor = otherMonthTextColor;
        mCurrentMonthTextColor = curMonthTextColor;
        mCurMonthLunarTextColor = curMonthLunarTextColor;
        mOtherMonthLunarTextColor = otherMonthLunarTextColor;
    }

    /**
     * Arguments are background theme, day text color and lunar text color, in that order;
     * setSelectColor uses the same order.
     */
    void setSchemeColor(int theme, int textColor, int lunarColor) {
        mSchemeThemeColor = theme;
        mSchemeTextColor = textColor;
        mSchemeLunarTextColor = lunarColor;
    }

    void setSelectColor(int theme, int textColor, int lunarColor) {
        mSelectedThemeColor = theme;
        mSelectedTextColor = textColor;
        mSelectedLunarTextColor = lunarColor;
    }

    /**
     * Fractional sizes are truncated by the casts, e.g. 15.9 becomes 15.
     */
    @Deprecated
    void setDayTextSize(float baseSize, float lunarSize) {
        mDayTextSize = (int) baseSize;
        mLunarTextSize = (int) lunarSize;
    }

    /**
     * Returns the delegate's own instance, so a caller that mutates it changes what every later
     * reader sees as today.
     */
    public CalendarEntity getCurrentDay() {
        return mCurrentDate;
    }

    /**
     * Builds a new entity from today's fields, so callers can alter it without touching
     * mCurrentDate. The week number is not among the copied fields, and lunar is copied as
     * mCurrentDate holds it, which init never sets.
     */
    CalendarEntity createCurrentDate() {
        CalendarEntity calendar = new CalendarEntity();
        calendar.setYear(mCurrentDate.getYear());
        calendar.setWeek(mCurrentDate.getWeek());
        calendar.setMonth(mCurrentDate.getMonth());
        calendar.setDay(mCurrentDate.getDay());
        calendar.setWeekend(mCurrentDate.isWeekend());
        calendar.setCurrentDay(true);
        calendar.setLunar(mCurrentDate.getLunar());
        return calendar;
    }

    /**
     * Builds the lower bound from the min year, month and day fields, setting currentDay from
     * CalendarEntity.equals against today; month and day are 0 unless their setters ran.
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
     * Same construction as getMinRangeCalendar, using the max year, month and day fields.
     */
    final CalendarEntity getMaxRangeCalendar() {
        CalendarEntity calendar = new CalendarEntity();
        calendar.setYear(mMaxYear);
        calendar.setMonth(mMaxYearMonth);
        calendar.setDay(mMaxYearDay);
        calendar.setCurrentDay(calendar.equals(mCurrentDate));
        return calendar;
    }

    /**
     * A null or empty list leaves mCheckedSemester unchanged. Otherwise the first entry replaces
     * any earlier checked choice, so call setCheckedSemester afterwards to keep a different one.
     */
    public void setSemesters(List<? extends AbsSemesterBean> semester){
        mSemester=semester;
        if(mSemester!=null && !mSemester.isEmpty())
            mCheckedSemester=mSemester.get(0);
    }

    public void setCheckedSemester(AbsSemesterBean checked){
        mCheckedSemester=checked;
    }

    public void setCurrentAbsSemester(AbsSemesterBean semesterBean){
        mCurrentAbsSemester=semesterBean;
    }
}
