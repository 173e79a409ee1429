/*
 * Drives a start-date and end-date picker built from RangeWheelView wheels found in a supplied
 * layout. initDateTimePicker(true, ...) binds the year, month and day wheels for both dates, fills
 * them through NumericWheelAdapter and hooks listeners that resize each day wheel to the length of
 * its month. Both year wheels share START_YEAR, so every reader turns a wheel index back into a
 * year by adding it, while month and day wheels map index 0 to value 1. setScreenheight must be
 * called before initialisation, because the text size is computed there from the stored height.
 * Afterwards getCheckDate, getSelectDate and getDate read the current items and format them
 * through DateUtils and TimeUtil.
 */
package com.welvenia.basic.Widget.Wheelview;

import android.text.TextUtils;
import android.view.View;

import com.welvenia.basic.R;
import com.welvenia.basic.Utils.TimeUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;

public class WheelRangePairMain {

    private RangeWheelView wv_year;
    private RangeWheelView wv_month;
    private RangeWheelView wv_day;
    /**
     * wv_tt, wv_bb and wv_to are only looked up, given an empty label and the shared text size; no
     * value is read from them here.
     */
    private RangeWheelView wv_tt;

    private RangeWheelView wv_bb;

    private RangeWheelView end_year;
    private RangeWheelView end_month;
    private RangeWheelView end_day;

    private View view;

    /**
     * Per-instance fields, overwritten by each initDateTimePicker call on this instance.
     */
    private int START_YEAR = 1990, END_YEAR = 2100;

    private Integer[] yearArr;
    private Integer[] mothArr;
    private Integer[] dayArr;

    private Integer[] yearArrEnd;
    private Integer[] mothArrEnd;
    private Integer[] dayArrEnd;

    private boolean hasSelectTime;

    private int mDay; // 页面选到的天数

    //分钟
    MinutesAdapter adapter=new MinutesAdapter(0,45);

    private RangeWheelView wv_to;

    /**
     * Written only by setScreenheight, which caps it at 1920, and read once by initDateTimePicker
     * to size the text; it stays 0 if setScreenheight was never called, giving a text size of 0.
     */
    private int screenheight;


    /**
     * This flag and the one below are written only through their setters; the class holds them for
     * callers and never derives them from the wheels.
     */
    boolean isTimeSelectCorrect=false; // 默认选择的时间为 不合法时间

    boolean isCurrentGreaterSelect=false; // 当前时间是否大于选择的时间

    public WheelRangePairMain(View view, boolean hasSelectTime) {
        super();
        this.view = view;
        this.hasSelectTime = hasSelectTime;
        setView(view);
    }

    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }


    /**
     * @Description: TODO 弹出日期时间选择器
     */
    @SuppressWarnings("deprecation")
    public void initDateTimePicker(boolean isInit, int year, int month, int day) {
        int currentYear = year;
        int currentMonth = month;// 从 0 开始数
        int currentDay = day;
        // With isInit false nothing is bound, so the getters below need an earlier call with
        // isInit true; month is a zero-based index, so 1 means February.
        if (isInit) {
            wv_to = view.findViewById(R.id.wv_to);
            wv_tt = view.findViewById(R.id.wv_tt);
            wv_bb = view.findViewById(R.id.wv_bb);


            wv_to.setLabel("");
            wv_tt.setLabel("");
            wv_bb.setLabel("");

            // For a year of 2024 both year wheels hold 2019..2024 and item 5 selects 2024.
            START_YEAR = currentYear - 5;
            END_YEAR = currentYear;
            // 添加大小月月份并将其转换为list,方便之后的判断
            String[] months_big = {"1", "3", "5", "7", "8", "10", "12"};
            String[] months_little = {"4", "6", "9", "11"};

            final List<String> list_big = Arrays.asList(months_big);
            final List<String> list_little = Arrays.asList(months_little);
            // 年
            wv_year = view.findViewById(R.id.wv_year);
            wv_year.setAdapter(new NumericWheelAdapter(START_YEAR, END_YEAR));// 设置"年"的显示数据
            wv_year.setCyclic(false);// 不可循环滚动
            wv_year.setCurrentItem(currentYear - START_YEAR);// 初始化时显示的数据
            // 月
            wv_month = view.findViewById(R.id.wv_month);
            wv_month.setAdapter(new NumericWheelAdapter(1, 12));
            wv_month.setCyclic(true);
            wv_month.setCurrentItem(currentMonth);
            // 日
            wv_day = view.findViewById(R.id.wv_day);
            wv_day.setCyclic(true);
            // 判断大小月及是否闰年,用来确定"日"的数据
            int currentMonthPlus = currentMonth + 1;
            // The day count follows the one-based month: month index 1 gives 2, which is in
            // neither list, so the leap test picks 29 for 2024 (divisible by 4, not by 100) and 28
            // for 2023.
            if (list_big.contains(String.valueOf(currentMonthPlus))) {
                wv_day.setAdapter(new NumericWheelAdapter(1, 31));
            } else if (list_little
                    .contains(String.valueOf(currentMonthPlus))) {
                wv_day.setAdapter(new NumericWheelAdapter(1, 30));
            } else {
                // 闰年
                if ((currentYear % 4 == 0 && currentYear % 100 != 0)
                        || currentYear % 400 == 0)
                    wv_day.setAdapter(new NumericWheelAdapter(1, 29));
                else
                    wv_day.setAdapter(new NumericWheelAdapter(1, 28));
            }

            // 年
            end_year = view.findViewById(R.id.end_year);
            end_year.setAdapter(new NumericWheelAdapter(START_YEAR, END_YEAR));// 设置"年"的显示数据
            end_year.setCyclic(false);// 不可循环滚动
            end_year.setCurrentItem(currentYear - START_YEAR);// 初始化时显示的数据
            // 月
            end_month = view.findViewById(R.id.end_month);
            end_month.setAdapter(new NumericWheelAdapter(1, 12));
            end_month.setCyclic(true);
            end_month.setCurrentItem(currentMonth);


            // 日
            end_day = view.findViewById(R.id.end_day);
            end_day.setCyclic(true);
            // 判断大小月及是否闰年,用来确定"日"的数据
            if (list_big.contains(String.valueOf(currentMonthPlus))) {
                end_day.setAdapter(new NumericWheelAdapter(1, 31));
            } else if (list_little
                    .contains(String.valueOf(currentMonthPlus))) {
                end_day.setAdapter(new NumericWheelAdapter(1, 30));
            } else {
                // 闰年
                if ((currentYear % 4 == 0 && currentYear % 100 != 0)
                        || currentYear % 400 == 0)
                    end_day.setAdapter(new NumericWheelAdapter(1, 29));
                else
                    end_day.setAdapter(new NumericWheelAdapter(1, 28));
            }

            mDay = day;
            // The day is selected only after the adapters exist; the index is the day minus one,
            // so day 15 selects item 14.
            wv_day.setCurrentItem(currentDay - 1);
            end_day.setCurrentItem(currentDay - 1);

            // The listeners below update the start day wheel, and the end listener updates the end
            // day wheel.
            OnWheelRangeChangedListener wheelListener_year = new OnWheelRangeChangedListener() {
                @Override
                public void onChanged(RangeWheelView wheel, int oldValue, int newValue) {
                    // Reads the year and the month from the wheels' current items rather than from
                    // newValue, and re-sizes only the start day wheel, through judgeMonth.
                    int moth_num = wv_month.getCurrentItem() + 1;
                    boolean isLeapYear = ((wv_year.getCurrentItem() + START_YEAR) % 4 == 0 && (wv_year.getCurrentItem() + START_YEAR) % 100 != 0)
                            || (wv_year.getCurrentItem() + START_YEAR) % 400 == 0;
                    judgeMonth(list_big, list_little, moth_num, isLeapYear);
                }
            };

            OnWheelRangeChangedListener wheelListener_month = new OnWheelRangeChangedListener() {
                @Override
                public void onChanged(RangeWheelView wheel, int oldValue, int newValue) {
                    // The month comes from newValue, with index 0 being January, but the year
                    // still comes from the year wheel.
                    int moth_num = newValue + 1;
                    boolean isLeapYear = ((wv_year.getCurrentItem() + START_YEAR) % 4 == 0 && (wv_year.getCurrentItem() + START_YEAR) % 100 != 0)
                            || (wv_year.getCurrentItem() + START_YEAR) % 400 == 0;
                    judgeMonth(list_big, list_little, moth_num, isLeapYear);
                }
            };

            OnWheelRangeChangedListener wheelListener_end = new OnWheelRangeChangedListener() {
                @Override
                public void onChanged(RangeWheelView wheel, int oldValue, int newValue) {
                    // Both end wheels share this listener, so it uses newValue for whichever wheel
                    // fired and the current item of the other.
                    int y = (wheel == end_year ? newValue : end_year.getCurrentItem()) + START_YEAR;
                    int m = (wheel == end_month ? newValue : end_month.getCurrentItem()) + 1;
                    // For example, m = 2 with y = 2100 gives 28, because 2100 is divisible by 100
                    // but not by 400.
                    int maxDay = list_big.contains(String.valueOf(m)) ? 31
                            : list_little.contains(String.valueOf(m)) ? 30
                            : ((y % 4 == 0 && y % 100 != 0) || y % 400 == 0) ? 29 : 28;
                    end_day.setAdapter(new NumericWheelAdapter(1, maxDay));
                    // After resizing, a day index past the new range is clamped to the last day:
                    // index 30 (day 31) becomes 29 in a 30-day month.
                    if (end_day.getCurrentItem() > maxDay - 1) {
                        end_day.setCurrentItem(maxDay - 1);
                    }
                }
            };

            // The start and end wheels have separate listeners, so changing one date never resizes
            // the other date's day wheel.
            wv_year.addChangingListener(wheelListener_year);
            wv_month.addChangingListener(wheelListener_month);
            end_year.addChangingListener(wheelListener_end);
            end_month.addChangingListener(wheelListener_end);

            // 根据屏幕高度来指定选择器字体的大小(不同屏幕可能不同)
            int textSize = (screenheight / 130) * 3;

            wv_to.TEXT_SIZE = textSize;
            wv_tt.TEXT_SIZE = textSize;
            wv_bb.TEXT_SIZE = textSize;
            wv_day.TEXT_SIZE = textSize;
            wv_month.TEXT_SIZE = textSize;
            wv_year.TEXT_SIZE = textSize;

            end_day.TEXT_SIZE=textSize;
            end_month.TEXT_SIZE=textSize;
            end_year.TEXT_SIZE=textSize;


        }

    }

    /**
     * Turns any given wheel into a cyclic 0–23 hour wheel; because the values start at 0, the
     * index equals the hour.
     */
    public void setHours(RangeWheelView view, int hour) {
        view.setAdapter(new NumericWheelAdapter(0, 23));// 设置"时"的显示数据
        view.setCyclic(true);// 可循环滚动
        view.setCurrentItem(hour);
    }

    public void setMinutes(RangeWheelView view, int minutes){

        view.setAdapter(new NumericWheelAdapter(0, 59));
        view.setCyclic(true);
        view.setCurrentItem(minutes);
    }

    /**
     * @Description: TODO 判断大小月及是否闰年,用来确定"日"的数据
     */
    public void judgeMonth(List<String> list_big, List<String> list_little,
                           int moth_num, boolean isLeapYear) {
        // A 31-day month needs no clamp, because every day index of a shorter month still fits.
        if (list_big.contains(String.valueOf(moth_num))) {
            wv_day.setAdapter(new NumericWheelAdapter(1, 31));
        } else if (list_little.contains(String.valueOf(moth_num))) {
            wv_day.setAdapter(new NumericWheelAdapter(1, 30));
            // Clamping to index 29 (day 30) keeps a previous day 31 from pointing past the 30-day
            // range.
            if (wv_day.getCurrentItem() > 29) {
                wv_day.setCurrentItem(29);
            }
        } else {
            // The shorter-month branch acts only while the start month wheel currently shows index
            // 1 (February).
            if (wv_month.getCurrentItem() == 1)
                if (isLeapYear) {
                    // In a leap year the index is clamped to 28 (day 29) before the adapter
                    // shrinks to 29 days; otherwise it is clamped to 27 (day 28) after the adapter
                    // shrinks to 28.
                    if (isLeapYear) { // 2月29
                        if (wv_day.getCurrentItem() > 28) {
                            wv_day.setCurrentItem(28);
                        }
                    }
                    wv_day.setAdapter(new NumericWheelAdapter(1, 29));
                } else {
                    wv_day.setAdapter(new NumericWheelAdapter(1, 28));
                    if (wv_day.getCurrentItem() > 27) {
                        wv_day.setCurrentItem(27);
                    }
                }
        }
    }

    //0表示填的不对,1表示开始时间大于结束时间,3表示合法日期
    public int getCheckDate()
    {
        StringBuffer sb=new StringBuffer();

        StringBuffer sb2=new StringBuffer();

        // Each index is turned back into a calendar value: years add START_YEAR, and months and
        // days add 1.
        int year=wv_year.getCurrentItem()+START_YEAR;
        int month=wv_month.getCurrentItem()+1;
        int day=wv_day.getCurrentItem()+1;

        int year_end=end_year.getCurrentItem()+START_YEAR;
        int month_end=end_month.getCurrentItem()+1;
        int day_end=end_day.getCurrentItem()+1;

        // yyyyMMdd strings sort numerically in date order, so comparing them as longs compares the
        // dates: 20240315 against 20240301 means the start is later than the end.
        String start_date=TimeUtil.transferTimeFromDate(DateUtils.getDate(year,month, day, 1, 1), "yyyyMMdd");
        String end_date=TimeUtil.transferTimeFromDate(DateUtils.getDate(year_end,month_end, day_end, 1, 1), "yyyyMMdd");

        // 开始和结束都需要有值
        if (TextUtils.isEmpty(start_date)||TextUtils.isEmpty(end_date))
            return 0;

        // A start after the end returns 1; equal or earlier dates fall through to 3.
        if (!TextUtils.isEmpty(start_date)&&!TextUtils.isEmpty(end_date)&& Long.valueOf(start_date)>Long.valueOf(end_date)){
            return 1;
        }else if (Long.valueOf(start_date)>Long.valueOf(end_date))
        {
            return 2;
        }else
            return 3;


    }


    /**
     * Returns both chosen dates as yyyy-MM-dd joined by an asterisk, start first, e.g.
     * 2024-03-01*2024-03-15.
     */
    public String getSelectDate()
    {
        int year=wv_year.getCurrentItem()+START_YEAR;
        int month=wv_month.getCurrentItem()+1;
        int day=wv_day.getCurrentItem()+1;

        int year_end=end_year.getCurrentItem()+START_YEAR;
        int month_end=end_month.getCurrentItem()+1;
        int day_end=end_day.getCurrentItem()+1;

        String start_date=TimeUtil.transferTimeFromDate(DateUtils.getDate(year,month, day, 1, 1), "yyyy-MM-dd");
        String end_date=TimeUtil.transferTimeFromDate(DateUtils.getDate(year_end,month_end, day_end, 1, 1), "yyyy-MM-dd");


        return start_date+"*"+end_date;
    }


    /**
     * @Description: TODO 获取开始日期
     */
    @SuppressWarnings("unchecked")
    public String getDate() {
        StringBuffer sb = new StringBuffer();
        StringBuffer sb2 = new StringBuffer();

        int year = wv_year.getCurrentItem() ;
        int month = wv_month.getCurrentItem() + 1;
        int day = wv_day.getCurrentItem() + 1;

        String mon="";
        String day_="";

        // Month and day are zero-padded to two digits to match yyyy-MM-dd: month 3 becomes 03.
        if (month <= 9)
            mon = "0"+ month;
        else
            mon = String.valueOf(month);

        if (day <=9)
            day_="0"+day;
        else
            day_ = String.valueOf(day);


        if (!hasSelectTime) {
            sb.append((wv_year.getCurrentItem() + START_YEAR)).append("-")
                    .append(mon).append("-")
                    .append(day_);
        } else {
            sb.append((wv_year.getCurrentItem() + START_YEAR)).append("-")
                    .append(mon).append("-")
                    .append(day_);
        }

        sb2.append(end_year.getCurrentItem() + END_YEAR).append("-")
                .append(mon)
                .append("-").append(day_);

     String date=sb.toString();
     String date2=sb2.toString();

       final String[] template = new String[]{"yyyy-MM-dd"};

     SimpleDateFormat sdf=new SimpleDateFormat(template[0]);

           // A ParseException is only printed; the method still returns the built string.
           try {
               sdf.parse(date);
               sdf.parse(date2);

           } catch (ParseException e) {
               e.printStackTrace();
           }



        // Returns the start date only, e.g. 2024-03-07 for year index 5 with START_YEAR 2019,
        // month index 2 and day index 6.
        return sb.toString();
    }

    /**
     * Zero-pads origin to two digits, so 7 becomes 07 and 12 stays 12.
     */
    public String setTimeFormat(String mon,int origin)
    {
        String b = "";

        if(origin <= 9 )
        {
            b = "0" + origin;
        }else
        {
            b = String.valueOf(origin);
        }

        return b;

    }

    public void setTimeSelectCorrect(boolean IsCorrect)
    {
        this.isTimeSelectCorrect=IsCorrect;
    }

    public void setCurrentGreaterSelect(boolean IsGreater)
    {
        this.isCurrentGreaterSelect=IsGreater;
    }

    public boolean getTimeSelectIsCorrect()
    {

     return   isTimeSelectCorrect;
    }

    public boolean getIsCurrentGreaterSelect()
    {
        return isCurrentGreaterSelect;
    }

    public void setScreenheight(int screenheight) {
        // Heights above 1920 are capped, so the derived text size never exceeds 42.
        if (screenheight>1920)
        {
            this.screenheight=1920;
        }else
        {
            this.screenheight = screenheight;
        }
    }
}
