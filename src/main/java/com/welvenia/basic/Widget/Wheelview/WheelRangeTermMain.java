/*
 * Drives a month picker made of a year wheel and a month wheel found in a supplied layout.
 * initDateTimePicker(true, ...) binds them, limits the years to the five before the given year up
 * to that year, and sets the text size from the stored screen height. getCheckDate and
 * getSelectDate read the current items, add START_YEAR to the year index and 1 to the month index,
 * and format the first day of that month through DateUtils and TimeUtil. setScreenheight must run
 * before initialisation for the text size to apply.
 */
package com.welvenia.basic.Widget.Wheelview;

import android.view.View;

import com.welvenia.basic.R;
import com.welvenia.basic.Utils.TimeUtil;

import java.util.Arrays;
import java.util.List;

public class WheelRangeTermMain {

    private RangeWheelView wv_year;
    private RangeWheelView wv_month;

    /**
     * wv_tt and wv_bb are only looked up, cleared of labels and given the shared text size.
     */
    private RangeWheelView wv_tt;

    private RangeWheelView wv_bb;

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


    /**
     * Capped at 1920 by setScreenheight and read once when the wheels are initialised; it is 0
     * until set.
     */
    private int screenheight;


    boolean isTimeSelectCorrect=false; // 默认选择的时间为 不合法时间

    boolean isCurrentGreaterSelect=false; // 当前时间是否大于选择的时间

    public WheelRangeTermMain(View view, boolean hasSelectTime) {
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
        // With isInit false nothing is bound, so the other methods need an earlier call with
        // isInit true; month is a zero-based index.
        if (isInit) {

            wv_tt = view.findViewById(R.id.wv_tt);
            wv_bb = view.findViewById(R.id.wv_bb);

            wv_tt.setLabel("");
            wv_bb.setLabel("");

            // For 2024 the year wheel holds 2019..2024, and item 5 selects 2024.
            START_YEAR = currentYear - 5;
            END_YEAR = currentYear;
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

            mDay = day;


            OnWheelRangeChangedListener wheelListener_year = new OnWheelRangeChangedListener() {
                @Override
                public void onChanged(RangeWheelView wheel, int oldValue, int newValue) {
                       boolean isLeapYear = ((wv_year.getCurrentItem() + START_YEAR) % 4 == 0 && (wv_year.getCurrentItem() + START_YEAR) % 100 != 0)
                            || (wv_year.getCurrentItem() + START_YEAR) % 400 == 0;
                }
            };

            OnWheelRangeChangedListener wheelListener_month = new OnWheelRangeChangedListener() {
                @Override
                public void onChanged(RangeWheelView wheel, int oldValue, int newValue) {
                    boolean isLeapYear = ((wv_year.getCurrentItem() + START_YEAR) % 4 == 0 && (wv_year.getCurrentItem() + START_YEAR) % 100 != 0)
                            || (wv_year.getCurrentItem() + START_YEAR) % 400 == 0;

                }
            };

            wv_year.addChangingListener(wheelListener_year);
            wv_month.addChangingListener(wheelListener_month);

            // 根据屏幕高度来指定选择器字体的大小(不同屏幕可能不同)
            int textSize = (screenheight / 130) * 3;


            // The size is height / 130 * 3 with integer division: 1080 gives 8 * 3 = 24.
            wv_tt.TEXT_SIZE = textSize;
            wv_bb.TEXT_SIZE = textSize;
            wv_month.TEXT_SIZE = textSize;
            wv_year.TEXT_SIZE = textSize;



        }

    }



    /**
     * Turns any given wheel into a cyclic 0–23 hour wheel whose index equals the hour.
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


    // 选择的月份不晚于当前月份时返回true
    public boolean getCheckDate()
    {
        StringBuffer sb=new StringBuffer();

        StringBuffer sb2=new StringBuffer();

        String select_date="";
        String current_date="";

        int select_year=wv_year.getCurrentItem()+START_YEAR;
        int select_month=wv_month.getCurrentItem()+1;
        // The day is fixed at 1, so only the year and the month take part in the comparison.
        int select_day=1;

        select_date=TimeUtil.transferTimeFromDate(DateUtils.getDate(select_year,select_month, select_day, 1, 1), "yyyyMM");


        current_date= TimeUtil.getTimeStamp("yyyyMM");

        // yyyyMM strings compare numerically in date order: 202405 against a current 202403 is
        // later and returns false, while the current month itself returns true.
        if (Long.valueOf(select_date)>Long.valueOf(current_date))
        {
           return false;
        }else
        {
            return true;
        }
    }


    /**
     * Returns the chosen month as yyyy-MM, e.g. 2024-03 for year index 5 with START_YEAR 2019 and
     * month index 2.
     */
    public String getSelectDate()
    {
        String date="";

        int select_year=wv_year.getCurrentItem()+START_YEAR;
        int select_month=wv_month.getCurrentItem()+1;
        int select_day=1;

        date=TimeUtil.transferTimeFromDate(DateUtils.getDate(select_year,select_month, select_day, 1, 1), "yyyy-MM");

        return date;
    }




    /**
     * Zero-pads origin to two digits: 7 gives 07 and 10 stays 10.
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

    /**
     * The two flags are written only through these setters and returned by the getters below;
     * nothing in the class derives them from the wheels.
     */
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
        // Heights above 1920 are capped, so the text size stays at most 42.
        if (screenheight>1920)
        {
            this.screenheight=1920;
        }else
        {
            this.screenheight = screenheight;
        }
    }
}
