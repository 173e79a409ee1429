/*
 * Drives a set of WheelView pickers inside a caller-supplied view. It offers date lists with
 * weekdays plus hour and minute wheels, a year/month/day course-table picker, and single-list
 * pickers for grades, rewards, lessons, registration types, class records, departments and honour
 * levels. Most init methods look up their wheels by resource id, install an adapter over a list
 * kept in a field, set cyclic mode and the starting item, and size text from screenheight. The
 * matching getter later maps the wheel's current index back into that same list. Several pickers
 * share the wheel found under R.id.time, so a getter's result only matches its list if its own
 * init method was the last one to install an adapter there. setScreenheight and setDefaultSel must
 * be called before the init methods that read them.
 */
package com.welvenia.basic.Widget.Wheelview;

import android.view.View;

import com.welvenia.basic.R;
import com.welvenia.basic.adapter.ClassgradeAdapter;
import com.welvenia.basic.adapter.DepartMentAdapter;
import com.welvenia.basic.adapter.IndicatorAdapter;
import com.welvenia.basic.adapter.IndicatorAdapter1;
import com.welvenia.basic.adapter.LessonAdapter;
import com.welvenia.basic.adapter.RegistrationAdapter;
import com.welvenia.basic.adapter.RewardAdapter;
import com.welvenia.basic.adapter.TimePeriodAdapter;
import com.welvenia.basic.bean.Classrecord;
import com.welvenia.basic.bean.DepartDetail;
import com.welvenia.basic.bean.Edata;
import com.welvenia.basic.bean.Fdata;
import com.welvenia.basic.bean.GData;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.bean.Hdata;
import com.welvenia.basic.bean.ToHorData;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class WheelWeekMain {

    /**
     * Container in which every wheel is looked up by id; replacing it through setView only affects
     * init calls made afterwards.
     */
    private View view;
    private WheelView wv_year;
    private WheelView wv_month;
    private WheelView wv_day;
    private WheelView wv_hours;
    private WheelView wv_mins;
    private WheelView wv_time;
    private WheelView wv_internal;
    private WheelView wv_external;
    /**
     * Fixed by the constructor; getTime and getTime2 use it to decide whether the hour and minute
     * are appended to the selected date.
     */
    private boolean hasSelectTime;
    /**
     * Set only through setScreenheight, which caps it at 1920. It stays 0 until then, which makes
     * every computed text size 0.
     */
    private int screenheight;
    /**
     * One entry per day in the form "yyyy-MM-dd   周X", filled by the initDateTimePicker overloads;
     * getTime, getTime2 and getDataAndTime index it with the year wheel's current item.
     */
    List<String> dateList;
    private List<GradeTarget> timeList;
    private List<GradeTarget> minList;
    private List<GData> timeLista;
    private List<Hdata> timeLista1;
    private List<String> registrationtypes;
    private List<Classrecord> recordpopuwindow;
    private List<DepartDetail> departList;
    /**
     * Starting indexes for the two-list initTimePicker; both are 0 until setDefaultSel is called.
     */
    private int defauSelOne, defauSelTwo;
    /**
     * Kept public and read back by the no-argument initHonorlevel, which indexes them with the two
     * honour wheels.
     */
    public List<Fdata> internallist;
    public List<Edata> externallist;


    public View getView() {
        return view;
    }
    public void setView(View view) {
        this.view = view;
    }

    /**
     * hasSelectTime cannot be changed after construction, so the output format of getTime and
     * getTime2 is fixed per instance.
     */
    public WheelWeekMain(View view, boolean hasSelectTime) {
        super();
        this.view = view;
        this.hasSelectTime = hasSelectTime;
        setView(view);
    }

    /**
     * Builds one entry for every day of the previous, current and next year, all taken from the
     * system clock, and selects today's entry; h and m select the starting hour and minute.
     */
    public void initDateTimePicker(int year, int month, int day, int h, int m) {
        wv_year = view.findViewById(R.id.year);
        dateList = new ArrayList<>();
        //周
        Calendar ayear = Calendar.getInstance();
        final int years = ayear.get(Calendar.YEAR);//年
        // Three years give roughly 1095 to 1098 entries in the single date wheel.
        for (int i = years - 1 ; i <= years + 1; i ++){//去年、今年、明年
            for (int ii = 1; ii < 13; ii++) {
                // Month lengths come from explicit branches: 31 days for these months, 30 for the
                // four below, and February decided separately.
                if (ii == 1 || ii == 3 || ii == 5 || ii == 7 || ii == 8 || ii == 10|| ii == 12) {
                    for (int k = 1; k < 1 + 31; k++) {
                        formatDate(dateList, i, ii, k);
                    }
                } else if (ii == 4 || ii == 6 || ii == 9 || ii == 11) {
                    for (int k = 1; k < 1 + 30; k++) {
                        formatDate(dateList, i, ii, k);
                    }
                }else if(ii == 2){
                    // February's length here follows the leap test of the current year, not of the
                    // loop year i. The index count below uses the same test, so positions in
                    // dateList and the computed index stay aligned.
                    if (years % 4 == 0 && years % 100 != 0 ||
                            years % 400 == 0) {
                        for (int k = 1; k < 1 + 29; k++) {
                            formatDate(dateList, i, ii, k);
                        }
                    }else{
                        for (int k = 1; k < 1 + 28; k++) {
                            formatDate(dateList, i, ii, k);
                        }
                    }
                }
            }


        }
        // The adapter spans every entry. Cyclic mode means scrolling past the next year's last day
        // wraps to the previous year's first day.
        wv_year.setAdapter(new WeekAdapter(0, dateList.size() , dateList));// 设置"年"的显示数据
        wv_year.setCyclic(true);// 可循环滚动

        // number ends up as today's position in dateList: all days of the previous year, plus the
        // days of months already finished this year, plus day2 - 1.
        int number = 0;
        Calendar c2 = Calendar.getInstance();
        int years2 = ayear.get(Calendar.YEAR) - 1;//去年
        // Calendar.MONTH is zero-based, so month2 also counts the months that have fully passed
        // this year, which is what the loop further down relies on.
        int month2 = c2.get(Calendar.MONTH);//当月
        final int years3 = c2.get(Calendar.YEAR);//当前年
        int day2 = c2.get(Calendar.DATE);//当天
        // Runs exactly once, over the previous year, adding the lengths of all twelve months: 365,
        // or 366 when the current year passes the leap test.
        for (int i = years2; i <= years2; i++){
            for (int j = 1; j < 13; j++) {
                if (j == 1 || j == 3 || j == 5 || j == 7 || j == 8 || j == 10|| j == 12) {
                    number = number + 31;
                } else if (j == 4 || j == 6 || j == 9 || j == 11) {
                    number = number + 30;
                }else if(j == 2){
                    if (years3 % 4 == 0 && years3 % 100 != 0 ||
                            years3 % 400 == 0) {
                        number = number + 29;
                    }else{
                        number = number + 28;
                    }
                }
            }
        }

        // Adds months 1 through month2, which are the finished months. In month 3 of a non-leap
        // year, month2 is 2, so 31 + 28 are added; day 5 then gives 365 + 59 + 4 = 428.
        for (int i = 1; i< month2 +1; i++){
            if (i == 1 || i == 3 || i == 5 || i == 7 || i == 8 || i == 10|| i == 12) {
                number = number + 31;
            } else if (i == 4 || i == 6 || i == 9 || i == 11) {
                number = number + 30;
            }else if(i == 2){
                if (years3 % 4 == 0 && years3 % 100 != 0 ||
                        years3 % 400 == 0) {
                    number = number + 29;
                }else{
                    number = number + 28;
                }
            }
        }
        // Position 428 in that example is the entry for today, because dateList was built with the
        // same month lengths.
        wv_year.setCurrentItem(number+(day2 - 1));// 初始化时显示的数据
        wv_hours = view.findViewById(R.id.hour);
        wv_mins = view.findViewById(R.id.mins);
        // The hour wheel runs from 0 to 23 and the minute wheel from 0 to 59. Each wheel's index
        // therefore equals its value, which getTime relies on.
        wv_hours.setAdapter(new NumericWheelAdapter(0, 23));
        wv_hours.setCyclic(true);
        wv_hours.setLabel("时");
        wv_hours.setCurrentItem(h);

        wv_mins.setAdapter(new NumericWheelAdapter(0, 59));
        wv_mins.setCyclic(true);
        wv_mins.setLabel("分");
        wv_mins.setCurrentItem(m);

        // Integer division truncates first: a capped height of 1920 gives 1920 / 130 = 14, times 4
        // = 56. Both branches compute the same size.
        int textSize = 0;
        if (hasSelectTime) {
            textSize = (screenheight / 130) * 4;
        } else {
            textSize = (screenheight / 130) * 4;
        }
        wv_year.TEXT_SIZE = textSize;
        wv_hours.TEXT_SIZE = textSize;
        wv_mins.TEXT_SIZE = textSize;
    }

    /**
     * Appends one day entry unless isLest is set and the day lies after limitDay in limitMonth of
     * currentYear. Such days are skipped, so the current year's list ends on the limit day.
     */
    public void formatDate(List<String> datelist, int currentYear, int years, int limitMonth, int month, int limitDay, int day, boolean isLest){
        if (isLest && years == currentYear && month == limitMonth && day > limitDay) {
            return;
        }
        // Month and day are zero-padded for display, but getWeek receives the unpadded form. Month
        // 3 and day 5 show as "03-05" and are parsed as "3-5".
        datelist.add(years+"-"+(month >9?month:"0"+month)+"-"+(day >9?day:"0"+day) + "   "+ getWeek(years+"-"+month+"-"+day));
    }

    /**
     * 设置可以选择的时间范围
     * isLest 为 true 时，今年只列到 month 月 day 日
     * */
    public void initDateTimePicker(int year, int month, int day, int h, int m, boolean isLest) {
        wv_year = view.findViewById(R.id.year);
        dateList = new ArrayList<>();
        //周
        Calendar ayear = Calendar.getInstance();
        final int years = ayear.get(Calendar.YEAR);//年
        for (int i = years - 1 ; i < years+1; i ++){//去年、今年
            // The extra condition ends the month loop after month `month` of the current year when
            // isLest is true. The day cut-off inside that month is left to formatDate.
            for (int ii = 1; ii < 13 && (!isLest || i != years || ii <= month); ii++) {
                if (ii == 1 || ii == 3 || ii == 5 || ii == 7 || ii == 8 || ii == 10|| ii == 12) {
                    for (int k = 1; k < 1 + 31; k++) {
                        // The arguments map to formatDate as currentYear = years, the loop year i,
                        // limitMonth = month, the loop month ii, limitDay = day and the loop day
                        // k.
                        formatDate(dateList, years, i, month, ii, day, k, isLest);
                    }
                } else if (ii == 4 || ii == 6 || ii == 9 || ii == 11) {
                    for (int k = 1; k < 1 + 30; k++) {
                        formatDate(dateList, years, i, month, ii, day, k, isLest);
                    }
                }else if(ii == 2){
                    if (years % 4 == 0 && years % 100 != 0 ||
                            years % 400 == 0) {
                        for (int k = 1; k < 1 + 29; k++) {
                            formatDate(dateList, years, i, month, ii, day, k, isLest);

                        }
                    }else{
                        for (int k = 1; k < 1 + 28; k++) {
                            formatDate(dateList, years, i, month, ii, day, k, isLest);
                        }
                    }
                }
            }

        }
        // Without cycling, the end of the list at the limit day does not wrap around to the
        // previous year's first day.
        wv_year.setAdapter(new WeekAdapter(0, dateList.size(), dateList));// 设置"年"的显示数据
        wv_year.setCyclic(false);// 不循环滚动

        // The starting index is counted from the system clock exactly as in the other overload.
        // The month and day arguments only trim the list and do not move the selected entry.
        int number = 0;
        Calendar c2 = Calendar.getInstance();
        int years2 = ayear.get(Calendar.YEAR) - 1;//去年
        int month2 = c2.get(Calendar.MONTH);//当月
        final int years3 = c2.get(Calendar.YEAR);//当前年
        int day2 = c2.get(Calendar.DATE);//当天
        for (int i = years2; i <= years2; i++){
            for (int j = 1; j < 13; j++) {
                if (j == 1 || j == 3 || j == 5 || j == 7 || j == 8 || j == 10|| j == 12) {
                    number = number + 31;
                } else if (j == 4 || j == 6 || j == 9 || j == 11) {
                    number = number + 30;
                }else if(j == 2){
                    if (years3 % 4 == 0 && years3 % 100 != 0 ||
                            years3 % 400 == 0) {
                        number = number + 29;
                    }else{
                        number = number + 28;
                    }
                }
            }
        }

        for (int i = 1; i < month2 + 1; i++){
            if (i == 1 || i == 3 || i == 5 || i == 7 || i == 8 || i == 10|| i == 12) {
                number = number + 31;
            } else if (i == 4 || i == 6 || i == 9 || i == 11) {
                number = number + 30;
            }else if(i == 2){
                if (years3 % 4 == 0 && years3 % 100 != 0 ||
                        years3 % 400 == 0) {
                    number = number + 29;
                }else{
                    number = number + 28;
                }
            }
        }
        wv_year.setCurrentItem(number+(day2 - 1));// 初始化时显示的数据

        wv_hours = view.findViewById(R.id.hour);
        wv_mins = view.findViewById(R.id.mins);
        wv_hours.setAdapter(new NumericWheelAdapter(0, 23));
        wv_hours.setCyclic(true);
        wv_hours.setLabel("时");
        wv_hours.setCurrentItem(h);

        wv_mins.setAdapter(new NumericWheelAdapter(0, 59));
        wv_mins.setCyclic(true);
        wv_mins.setLabel("分");
        wv_mins.setCurrentItem(m);

        int textSize = 0;
        if (hasSelectTime) {
            textSize = (screenheight / 130) * 4;
        } else {
            textSize = (screenheight / 130) * 4;
        }
        wv_year.TEXT_SIZE = textSize;
        wv_hours.TEXT_SIZE = textSize;
        wv_mins.TEXT_SIZE = textSize;
    }

    /**
     * 时间段选择
     */
    public void initTimePicker(List<GradeTarget> mGradelist) {
        this.timeList = mGradelist;
        // timeList is kept so getMode can turn the wheel's current index back into a GradeTarget.
        wv_time = view.findViewById(R.id.time);
        wv_time.setAdapter(new TimePeriodAdapter(0, mGradelist.size(), mGradelist));//设置时间段数据
        wv_time.setCyclic(false);// 不循环滚动
        wv_time.setCurrentItem(0);//初始显示的数据
        int textSize = 0;
        textSize = (screenheight / 130) * 4;
        wv_time.TEXT_SIZE = textSize;
    }
    /**
     * Same as the single-list overload, except the caller's textSize is used as-is instead of
     * being derived from screenheight.
     */
    public void initTimePicker(List<GradeTarget> mGradelist,int textSize) {
        this.timeList = mGradelist;
        wv_time = view.findViewById(R.id.time);
        wv_time.setAdapter(new TimePeriodAdapter(0, mGradelist.size(), mGradelist));//设置时间段数据
        wv_time.setCyclic(false);// 不循环滚动
        wv_time.setCurrentItem(0);//初始显示的数据
        wv_time.TEXT_SIZE = textSize;
    }
    /**
     * The caller chooses the starting index, which must lie within the list. The divisor 155 gives
     * smaller text: 1920 / 155 = 12, times 4 = 48.
     */
    public void initTimePickerAndIndex(List<GradeTarget> mGradelist,int index) {
        this.timeList = mGradelist;
        wv_time = view.findViewById(R.id.time);
        wv_time.setAdapter(new TimePeriodAdapter(0, mGradelist.size(), mGradelist));//设置时间段数据
        wv_time.setCyclic(false);// 不循环滚动
        wv_time.setCurrentItem(index);//初始显示的数据
        int textSize = 0;
        textSize = (screenheight / 155) * 4;
        wv_time.TEXT_SIZE = textSize;
    }
    /**
     * 时间段选择
     */
    public void initTimePicker(List<GradeTarget> mGradelist, List<GradeTarget> minlist) {
        // wv_mins is re-pointed to the second list here, and getTwoMode reads its index back into
        // minList.
        this.timeList = mGradelist;
        this.minList = minlist;
        wv_time = view.findViewById(R.id.time);
        wv_mins = view.findViewById(R.id.mins);
        wv_time.setAdapter(new TimePeriodAdapter(0, mGradelist.size(), mGradelist));//设置时间段数据
        wv_mins.setAdapter(new TimePeriodAdapter(0, minlist.size(), minlist));//设置时间段数据
        wv_time.setCyclic(false);// 不循环滚动
        wv_mins.setCyclic(false);
        // setDefaultSel must run before this method to have any effect. In either branch the wheel
        // ends on defauSelOne, because the 0 case selects 0 as well.
        if (defauSelOne!=0){
            wv_time.setCurrentItem(defauSelOne);//初始显示的数据
        }else {
            wv_time.setCurrentItem(0);//初始显示的数据
        }
        if (defauSelTwo!=0){
            wv_mins.setCurrentItem(defauSelTwo);//初始显示的数据
        }else {
            wv_mins.setCurrentItem(0);//初始显示的数据
        }
        int textSize = 0;
        textSize = (screenheight / 130) * 4;
        wv_time.TEXT_SIZE = textSize;
        wv_mins.TEXT_SIZE = textSize;
    }

    /**
     * 设置默认选中项
     * */
    public void setDefaultSel(int defauSelOne,int defauSelTwo){
        // Only stores the indexes, without checking them against any list. They are applied by the
        // next call to the two-list initTimePicker.
        this.defauSelOne = defauSelOne;
        this.defauSelTwo = defauSelTwo;

    }

    /**
     * 荣誉等级选择
     * */
    public void initHonorlevel(List<Edata> externallist, List<Fdata> internallist) {
        // Both lists are kept for the no-argument initHonorlevel, which reads the external and
        // internal selections independently.
        this.externallist = externallist;
        this.internallist = internallist;

        wv_external = view.findViewById(R.id.wv_external);
        wv_internal = view.findViewById(R.id.wv_internal);

        // The external wheel uses IndicatorAdapter and the internal wheel uses IndicatorAdapter1,
        // each sized to its own list.
        wv_external.setAdapter(new IndicatorAdapter<>(0, externallist.size(), externallist));//设置荣誉等级数据
        wv_internal.setAdapter(new IndicatorAdapter1<>(0, internallist.size(), internallist));

        wv_external.setCyclic(false);// 不循环滚动
        wv_internal.setCyclic(false);
        wv_external.setCurrentItem(0);//初始显示的数据
        wv_internal.setCurrentItem(0);

        int textSize = 0;
        textSize = (screenheight / 130) * 4;
        wv_external.TEXT_SIZE = textSize;
        wv_internal.TEXT_SIZE = textSize;
    }

    /**
     * 自定义奖励和奖罚
     * */
    public void initRewrdPickers(List<GData> mGradelist){
        // Kept so getModes can map the shared wv_time index back to a GData.
        this.timeLista = mGradelist;
        wv_time = view.findViewById(R.id.time);
        wv_time.setAdapter(new RewardAdapter(0, mGradelist.size(), mGradelist));//设置时间段数据
        wv_time.setCyclic(false);// 不循环滚动
        wv_time.setCurrentItem(0);//初始显示的数据
        int textSize = 0;
        textSize = (screenheight / 130) * 4;
        wv_time.TEXT_SIZE = textSize;
    }

    /**
     * 课程选择
     * */
    public void initLessonPickers(List<Hdata> mGradelist){
        // Kept so getModesLsson can map the shared wv_time index back to an Hdata.
        this.timeLista1 = mGradelist;
        wv_time = view.findViewById(R.id.time);
        wv_time.setAdapter(new LessonAdapter(0, mGradelist.size(), mGradelist));//设置时间段数据
        wv_time.setCyclic(false);// 不循环滚动
        wv_time.setCurrentItem(0);//初始显示的数据
        int textSize = 0;
        textSize = (screenheight / 130) * 4;
        wv_time.TEXT_SIZE = textSize;
    }

    /**
     * 课表上传时间选择：isLest 为 true 时，当前年份的月份从上个月开始可选
     * */
    public void initCourseTable(boolean isLest,int years, int month, int day, int h, int m) {
        // 添加大小月月份并将其转换为list,方便之后的判断
        String[] months_big = { "1", "3", "5", "7", "8", "10", "12" };
        // Month numbers are stored as strings because judgeCourseTableMonth tests them with
        // String.valueOf on the month number.
        String[] months_little = { "4", "6", "9", "11" };
        String[] months_all = { "1", "2", "3", "4", "5", "6", "7", "8", "9", "10","11", "12" };

        final List<String> list_big = Arrays.asList(months_big);
        final List<String> list_little = Arrays.asList(months_little);
        // Used only to work out which position the current month takes in the restricted month
        // wheel when isLest is set.
        final List<String> statemonnth = Arrays.asList(months_all);

        // 年
        final NumericWheelAdapter yearAdapter = new NumericWheelAdapter(1990, 2100);
        // The year wheel covers 1990 to 2100, so a year's index is years - 1990; for example, 2000
        // lands at 10.
        wv_year = view.findViewById(R.id.year);
        wv_year.setCenterDrawable(wv_year.getContext().getResources().getDrawable(R.drawable.wheel_val3));// 设置中间文字背景
        wv_year.setAdapter(yearAdapter);// 设置"年"的显示数据
        wv_year.setCyclic(false);// 不循环滚动
        wv_year.setLabel("年");// 添加文字
        wv_year.setCurrentItem(years - 1990);// 初始化时显示的数据
        // 月
        NumericWheelAdapter oldMonthAdapter = null;
        // With isLest set, the month wheel starts at the previous month: month 5 gives a wheel of
        // 4 to 12. January has no previous month in the same year, so it keeps 1 to 12.
        if (isLest){
            if (1 != month){
                oldMonthAdapter = new NumericWheelAdapter(month - 1, 12);
            }else {
                oldMonthAdapter = new NumericWheelAdapter(1, 12);
            }
        }

        final NumericWheelAdapter finalOldMonthAdapter = oldMonthAdapter;
        //正常显示
        final NumericWheelAdapter monthAdapter = new NumericWheelAdapter(1, 12);
        wv_month = view.findViewById(R.id.month);
        wv_month.setCenterDrawable(wv_month.getContext().getResources().getDrawable(R.drawable.wheel_val3));// 设置中间文字背景

        // Only reaches the restricted adapter when isLest is true and month is not 1; every other
        // case shows all twelve months.
        if (isLest && finalOldMonthAdapter != null) {
            wv_month.setAdapter(finalOldMonthAdapter);// 设置"月"的显示数据
        }else {
            wv_month.setAdapter(monthAdapter);// 设置"月"的显示数据
        }
        wv_month.setCyclic(false);// 不循环滚动
        wv_month.setLabel("月");// 添加文字
        if (isLest){
            List<String> statemonnth1;
            // Finds the position of `month` in the list the wheel shows. For month 5 the sublist
            // starts at "4", so "5" is found at index 1; for month 1 it is found at index 0.
            if (month == 1){
                statemonnth1 = statemonnth.subList(statemonnth.indexOf(String.valueOf(month)),statemonnth.size());
            }else {
                statemonnth1 = statemonnth.subList(statemonnth.indexOf(String.valueOf(month-1)),statemonnth.size());
            }

            for (int i = 0; i < statemonnth1.size(); i++){
                if (statemonnth1.get(i).equals(String.valueOf(month))){
                    wv_month.setCurrentItem(i);
                }
            }
        }else {
            // With the 1 to 12 adapter, a month's index is month - 1.
            wv_month.setCurrentItem(month - 1);// 初始化时显示的数据
        }


        // 日
        wv_day = view.findViewById(R.id.day);
        wv_day.setCenterDrawable(wv_day.getContext().getResources().getDrawable(R.drawable.wheel_val3));// 设置中间文字背景

        // 判断大小月及是否闰年,用来确定"日"的数据
        boolean isLeapYear = judgeIsLeapYear(String.valueOf(years));
        // The day wheel is filled for the starting year and month before setCurrentItem(day - 1)
        // runs, so that index refers to the new day list.
        judgeCourseTableMonth(String.valueOf(years),String.valueOf(month),list_big,list_little,month, isLeapYear);
        wv_day.setCyclic(false);
        wv_day.setCurrentItem(day - 1);// 初始化时显示的数据

        // Runs when the year wheel changes: it rebuilds the day list for the new year and the
        // shown month, then, under isLest, switches the month adapter.
        OnWheelChangedListener listener = new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {

                boolean isLeapYear = judgeIsLeapYear(yearAdapter.getItem(newValue));
                // The month is read as the text of the currently installed adapter's selected
                // item, not as an index, so parseInt yields the actual month number under either
                // adapter.
                judgeCourseTableMonth(yearAdapter.getItem(newValue), wv_month.getAdapter().getItem(wv_month.getCurrentItem()),list_big,list_little,Integer.parseInt(wv_month.getAdapter().getItem(wv_month.getCurrentItem())), isLeapYear);

                if (isLest){
                    //选中当前的年份，并且当前年份-1月被选中了，这里应该设置成oldMonthAdapter
                    if (yearAdapter.getItem(wv_year.getCurrentItem()).equals(String.valueOf(years))  && month != 1) {
                        wv_month.setAdapter(finalOldMonthAdapter);
                        wv_month.setCurrentItem(0);
                    }else {
                        //其他年份显示全部月份
                        wv_month.setAdapter(monthAdapter);
                    }
                }

            }
        };

        // Runs when the month wheel changes and rebuilds the day list for the selected year and
        // the newly shown month.
        OnWheelChangedListener listener1 = new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                boolean isLeapYear1 = judgeIsLeapYear(yearAdapter.getItem(wv_year.getCurrentItem()));
                judgeCourseTableMonth(yearAdapter.getItem(wv_year.getCurrentItem()), wv_month.getAdapter().getItem(wv_month.getCurrentItem()),list_big,list_little,Integer.parseInt(wv_month.getAdapter().getItem(wv_month.getCurrentItem())), isLeapYear1);

            }
        };

        // 添加"年"监听
        wv_year.addChangingListener(listener);
        // 添加"月"监听
        wv_month.addChangingListener(listener1);
        // The divisor 140 gives 1920 / 140 = 13, times 4 = 52 at the capped height.
        int textSize = 0;
        if (hasSelectTime) {
            textSize = (screenheight /140 ) * 4;
        } else {
            textSize = (screenheight / 140) * 4;
        }
        wv_year.TEXT_SIZE = textSize;
        wv_month.TEXT_SIZE = textSize;
        wv_day.TEXT_SIZE = textSize;
    }
    /**
     * monthr alone decides how many days are listed, while the year and month strings are only
     * used to label each day with its weekday.
     */
    public void judgeCourseTableMonth(String year, String month,List<String>list_big, List<String>list_little ,int monthr, boolean isLeapYear) {

        // No clamp is needed for 31 days, since no list has more days than this one.
        if (list_big.contains(String.valueOf(monthr))) {
            ArrayList<String> list = formatDay(year,month, 1, 31);// 年 月 从 到
            wv_day.setAdapter(new WeekAdapter(0, list.size() , list));
        } else if (list_little.contains(String.valueOf(monthr))) {
            ArrayList<String> list = formatDay(year,month, 1, 30);// 年 月 从 到
            wv_day.setAdapter(new WeekAdapter(0, list.size() , list));
            // After switching to 30 days, a selected 31st day (index 30) is moved to index 29.
            if (wv_day.getCurrentItem() > 30 - 1) {
                wv_day.setCurrentItem(30 - 1);
            }
        } else {
            // The February list is only built when the month wheel's index is 1, which is February
            // under the 1 to 12 adapter. If that test fails, the day adapter is left as it was.
            if ((wv_month.getCurrentItem()) == 1) {
                if (isLeapYear) {
                    // In a leap year the day index is clamped to 28 before the adapter is
                    // installed; otherwise it is clamped to 27 afterwards. Either way the index
                    // ends no higher than the last day.
                    if (isLeapYear && (wv_day.getCurrentItem()) > 29 - 1) {
                        wv_day.setCurrentItem(29 - 1);
                    }
                    ArrayList<String> list = formatDay(year,month, 1, 29); // 年 月 从 到
                    wv_day.setAdapter(new WeekAdapter(0, list.size() , list));
                } else {
                    ArrayList<String> list = formatDay(year,month, 1, 28); // 年 月 从 到
                    wv_day.setAdapter(new WeekAdapter(0, list.size() , list));
                    if ((wv_day.getCurrentItem()) > 28 - 1) {
                        wv_day.setCurrentItem(28 - 1);
                    }
                }
            }
        }
    }
    /**
     * 生成某年某月从 start 到 end 日的日期及星期
     * */
    public ArrayList<String> formatDay(String year,String month, int start, int end){
        // Each label is the zero-padded day, "日 " and the weekday; day 7 becomes "07日 " followed
        // by its 周 label. start and end are both inclusive.
        ArrayList<String> monthlist = new ArrayList<>();
        for (int i =start; i < end + 1; i++){
            monthlist.add((i >9?i:"0"+i) + "日 " + getWeek(year+ "-" + month+"-"+i));
        }
        return monthlist;
    }


    /**
     * 登记类型选择
     * */
    public void initRegistrationtype(List<String> registrationtype){
        // Kept so getModess can map the shared wv_time index back to a string.
        this.registrationtypes = registrationtype;
        wv_time = view.findViewById(R.id.time);
        wv_time.setAdapter(new RegistrationAdapter<>(0, registrationtype.size(), registrationtype));//设置时间段数据
        wv_time.setCyclic(false);// 不循环滚动
        wv_time.setCurrentItem(0);//初始显示的数据
        int textSize = 0;
        textSize = (screenheight / 130) * 4;
        wv_time.TEXT_SIZE = textSize;
    }
    public void Classrecordpopuwindow(List<Classrecord> recordpopuwindow){
        // Kept so getclasspopu can map the shared wv_time index back to a Classrecord.
        this.recordpopuwindow = recordpopuwindow;
        wv_time = view.findViewById(R.id.time);
        wv_time.setAdapter(new ClassgradeAdapter(0, recordpopuwindow.size(), recordpopuwindow));//设置时间段数据
        wv_time.setCyclic(false);// 不循环滚动
        wv_time.setCurrentItem(0);//初始显示的数据
        int textSize = 0;
        textSize = (screenheight / 130) * 4;
        wv_time.TEXT_SIZE = textSize;
    }

    /**
     * 选择部门
     * */
    public void   initDepartmentPicker(List<DepartDetail> departDetails){
        // Kept so getDepartment can map the shared wv_time index back to a DepartDetail.
        this.departList = departDetails;
        wv_time = view.findViewById(R.id.time);
        wv_time.setAdapter(new DepartMentAdapter(0, departDetails.size(), departDetails));//设置时间段数据
        wv_time.setCyclic(false);// 不循环滚动
        wv_time.setCurrentItem(0);//初始显示的数据
        int textSize = 0;
        textSize = (screenheight / 130) * 4;
        wv_time.TEXT_SIZE = textSize;
    }

    /**
     * Appends exactly one entry for every call, with no range check, in the same "yyyy-MM-dd   周X"
     * form as the overload above.
     */
    public void formatDate(List<String> datelist, int years, int month, int day){

        datelist.add(years+"-"+(month >9?month:"0"+month)+"-"+(day >9?day:"0"+day) +"   "+ getWeek(years+"-"+month+"-"+day));
    }

    /**
     * Returns the Chinese weekday label for a "y-m-d" string. If parsing throws, the stack trace
     * is printed and cal keeps the current time, so today's weekday is returned.
     */
    private String getWeek(String date){
        String week = "";
        // A new formatter is created on every call. Because the fields are separated by '-',
        // unpadded input such as "3-5" still parses.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal = Calendar.getInstance();
        try {
            cal.setTime(simpleDateFormat.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // DAY_OF_WEEK holds a single value, so exactly one of these seven tests matches and week
        // receives one label.
        if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {//DAY_OF_WEEK 数组以1-7//日-六
            week = week + "" + "周日";
        }
        if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY) {
            week = week+"周一";
        }
        if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.TUESDAY) {
            week = week+"周二";
        }
        if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.WEDNESDAY) {
            week = week+"周三";
        }
        if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.THURSDAY) {
            week = week+"周四";
        }
        if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY) {
            week = week+"周五";
        }
        if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY) {
            week = week+"周六";
        }

        return week;
    }
    /**
     * 返回选中的日期和时间
     *
     * @return
     */
    public String getTime() {

        // month holds the hour wheel's index and day holds the minute wheel's index; because both
        // adapters start at 0, the indexes equal the values.
        int month = wv_hours.getCurrentItem();
        int day = wv_mins.getCurrentItem();
        String hours = "";
        String mins = "";
        // Pads single digits to two characters, so 9 becomes "09" and 12 stays "12".
        if (month <= 9) {
            hours = "0" + month;
        } else {
            hours = String.valueOf(month);
        }

        if (day <= 9) {
            mins = "0" + day;
        } else {
            mins = String.valueOf(day);
        }
        StringBuffer sb = new StringBuffer();
        // Both branches append the selected date entry. With hasSelectTime set, two spaces and
        // HH:mm follow, for example "  09:05" for hour 9 and minute 5.
        if (!hasSelectTime) {
            sb.append(dateList.get(wv_year.getCurrentItem()));
        } else {
            sb.append(dateList.get(wv_year.getCurrentItem()));
            sb.append("  ")
                    .append(hours).append(":").append(mins);
        }

        return sb.toString();
    }

    /**
     * 返回年月日选中的值
     *
     * @return
     */
    public String getCourseTableTime() {
        StringBuffer sb = new StringBuffer();
        sb.append(wv_year.getAdapter().getItem((wv_year.getCurrentItem()))).append("-")
                .append(wv_month.getAdapter().getItem(wv_month.getCurrentItem()))
                .append("-").append(wv_day.getAdapter().getItem(wv_day.getCurrentItem()).replace("日 ", " "));
        return sb.toString();
    }

    /**
     * 返回选中的日期和时间
     * @return
     */
    public String getTime2() {

        // Same reading and padding as getTime; the only difference in output is the single space
        // before HH:mm.
        int month = wv_hours.getCurrentItem();
        int day = wv_mins.getCurrentItem();
        String hours = "";
        String mins = "";
        if (month <= 9) {
            hours = "0" + month;
        } else {
            hours = String.valueOf(month);
        }

        if (day <= 9) {
            mins = "0" + day;
        } else {
            mins = String.valueOf(day);
        }
        StringBuffer sb = new StringBuffer();
        if (!hasSelectTime) {
            sb.append(dateList.get(wv_year.getCurrentItem()));
        } else {
            sb.append(dateList.get(wv_year.getCurrentItem()));
            sb.append(" ")
                    .append(hours).append(":").append(mins);
        }

        return sb.toString();
    }

    /**
     * 返回选中的日期、小时、分钟
     * @return
     */
    public String[] getDataAndTime() {
        // The three slots hold the date, the two-digit hour and the two-digit minute.
        String[] result = new String[3];

        int month = wv_hours.getCurrentItem();
        int day = wv_mins.getCurrentItem();
        String hours = "";
        String mins = "";
        if (month <= 9) {
            hours = "0" + month;
        } else {
            hours = String.valueOf(month);
        }

        if (day <= 9) {
            mins = "0" + day;
        } else {
            mins = String.valueOf(day);
        }
        // The first ten characters of an entry are "yyyy-MM-dd", so the three spaces and the
        // weekday are dropped; this relies on the four-digit years that dateList holds.
        result[0] = dateList.get(wv_year.getCurrentItem()).substring(0,10);
        result[1] = hours;
        result[2] = mins;
        return result;

    }
    /**
     * 返回荣誉等级选中的值
     * @return
     */
    public String[] initHonorlevel() {
        // Reads back the honour selections and needs the list-taking initHonorlevel to have run
        // first, since both lists and both wheels come from it.
        ToHorData entire = new ToHorData();
        String[] result = new String[4];

        entire.getEdata();
        entire.getFdata();

        Edata ediata = externallist.get(wv_external.getCurrentItem());
        Fdata fdata = internallist.get(wv_internal.getCurrentItem());

        // Order of the result: external name, internal name, external id, internal id.
        result[0] = ediata.getSname();
        result[1] = fdata.getSname();
        result[2] = ediata.getSid();
        result[3] = fdata.getSid();
        return result;
    }

    /**
     * 获取时间选中的值
     */
    public GradeTarget getMode() {
        // Returns null when wv_time was never looked up or timeList is empty. If wv_time was set
        // by another picker's init, timeList must still have been filled by an initTimePicker
        // call.
        if (wv_time != null && timeList.size() != 0) {
            int current = wv_time.getCurrentItem();
            GradeTarget tm = timeList.get(current);
            return tm;
        } else {
            return null;
        }
    }
    /**
     * 获取时间选中的值
     */
    public GradeTarget getTwoMode() {
        // Indexes minList with wv_mins' position, so the two-list initTimePicker must have run to
        // fill minList and set that wheel's adapter.
        int current = wv_mins.getCurrentItem();
        GradeTarget tm = minList.get(current);
        return tm;
    }

    /**
     * 自定义奖励和惩罚的实例值
     * */
    public GData getModes (){
        // wv_time is shared with the other list pickers; the index matches timeLista only if
        // initRewrdPickers was the last init to install its adapter.
        int current = wv_time.getCurrentItem();
        GData tm = timeLista.get(current);
        return tm;
    }

    /**
     * 所选课程的实例值
     * */
    public Hdata getModesLsson(){
        // Matches timeLista1 only if initLessonPickers was the last init to set wv_time's adapter.
        int current = wv_time.getCurrentItem();
        Hdata tm = timeLista1.get(current);
        return tm;
    }
    /**
     * 所选班级记录的实例值
     * */
    public Classrecord getclasspopu(){
        // Matches recordpopuwindow only if Classrecordpopuwindow was the last init to set
        // wv_time's adapter.
        int current = wv_time.getCurrentItem();
        Classrecord tm = recordpopuwindow.get(current);
        return tm;
    }

    /**
     * 获取所选择的登记类型
     * */
    public String getModess(){
        // Matches registrationtypes only if initRegistrationtype was the last init to set
        // wv_time's adapter.
        int current = wv_time.getCurrentItem();
        String timekb = registrationtypes.get(current);
        return timekb;
    }

    /**
     * 获取所选择的部门
     * */
    public DepartDetail getDepartment(){
        // Matches departList only if initDepartmentPicker was the last init to set wv_time's
        // adapter.
        int current = wv_time.getCurrentItem();
        DepartDetail departDetail = departList.get(current);
        return departDetail;
    }


    /**
     * Heights above 1920 are stored as 1920, so a height of 2560 sizes text like 1920; this caps
     * every derived text size.
     */
    public void setScreenheight(int screenheight) {
        if (screenheight>1920){
            this.screenheight = 1920;
        }else {
            this.screenheight = screenheight;
        }
    }

    /**
     * 判断是否是闰年
     * @param year 年
     * @return true:是闰年   false:不是闰年
     */
    public boolean judgeIsLeapYear(String year){
        // parseInt throws NumberFormatException for non-numeric input. A year divisible by 100 is
        // a leap year only if it is also divisible by 400.
        int dYear = Integer.parseInt(year);
        return (dYear % 4 == 0 && dYear % 100 != 0) || dYear % 400 == 0;
    }
}
