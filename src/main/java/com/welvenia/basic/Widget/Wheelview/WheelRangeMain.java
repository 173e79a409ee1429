/*
 * Builds and reads wheel pickers inside a supplied view: a year/month/day picker, a start–end time
 * range, or a single hour:minute picker whose hour and minute ranges can be capped. Each init
 * method looks up RangeWheelView children by id, gives each a NumericWheelAdapter range and a
 * starting item, and sets text sizes from the screen height stored by setScreenheight. That height
 * must be set before init, because sizes are computed only there. The getters turn the selected
 * item indexes back into zero-padded strings. getTime also records whether the range is ordered
 * and how its start hour compares with the hour given to the date init, and the two boolean
 * getters read that back.
 */
package com.welvenia.basic.Widget.Wheelview;

import android.view.View;
import android.widget.TextView;

import com.welvenia.basic.R;

import java.util.Arrays;
import java.util.List;

public class WheelRangeMain {
    private View view;
    /**
     * Assigned only by the init methods, so getDate needs the date init first and getTime needs
     * the start–end init first, or these fields are still null.
     */
    private RangeWheelView wv_year, wv_month, wv_day, wv_hours, wv_mins,wv_to,wv_tt,wv_bb;
    private RangeWheelView start_hour,start_min,end_hour,end_min,start_point,end_point;
    /**
     * mCurrentHour keeps the hour passed to the date init, and getTime compares the selected start
     * hour against it; mDay keeps the initial 1-based day.
     */
    private int mDay, mCurrentHour;
    /**
     * Per-instance fields, overwritten by each date initialisation of this instance.
     */
    private int START_YEAR = 1990, END_YEAR = 2100;
    /**
     * Stays 0 until setScreenheight is called, and every text size computed from 0 is 0.
     */
    private int screenheight;
    private boolean hasSelectTime;
    /**
     * 构造方法
     */
    public WheelRangeMain(View view, boolean hasSelectTime) {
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
     * 初始化日期时间选择器
     */
    public void initDateTimePicker(boolean isDate, final int year, int month, int day, int h, final int minute) {
        // The date branch uses year, month (zero-based, 0 = January), day and h; the other branch
        // uses h and minute for both the start and the end wheels.
        if (isDate){
            START_YEAR = year ;
            // The year wheel spans year through year+2, three items, so the passed year is always
            // item 0.
            END_YEAR = year+2 ;
            mCurrentHour = h;
            // 添加大小月月份并将其转换为list,方便之后的判断
            String[] months_big = { "1", "3", "5", "7", "8", "10", "12" };
            String[] months_little = { "4", "6", "9", "11" };

            final List<String> list_big = Arrays.asList(months_big);
            final List<String> list_little = Arrays.asList(months_little);

            // 年
            wv_year = (RangeWheelView) view.findViewById(R.id.year);
            NumericWheelAdapter numericWheelAdapter1 = new NumericWheelAdapter(START_YEAR, END_YEAR);
            wv_year.setAdapter(numericWheelAdapter1);// 设置"年"的显示数据
            wv_year.setCyclic(false);// 不可循环滚动
            wv_year.setCurrentItem(year - START_YEAR);// 初始化时显示的数据

            // 月
            wv_month = (RangeWheelView) view.findViewById(R.id.month);
            // Values 1..12 sit at items 0..11, so the zero-based month argument is used directly
            // as the item index.
            NumericWheelAdapter numericWheelAdapter2 = new NumericWheelAdapter(1, 12);
            wv_month.setAdapter(numericWheelAdapter2);
            wv_month.setCyclic(true);
            wv_month.setCurrentItem(month);

            // 日
            wv_day = (RangeWheelView) view.findViewById(R.id.day);
            wv_day.setCyclic(true);

            // Example: month 1 gives "2", which is in neither list, so February is chosen; 2000 is
            // divisible by 400 and gets 29 days, while 1900 is divisible by 100 but not 400 and
            // gets 28.
            if (list_big.contains(String.valueOf(month + 1))) {
                wv_day.setAdapter(new NumericWheelAdapter(1, 31));
            } else if (list_little.contains(String.valueOf(month + 1))) {
                wv_day.setAdapter(new NumericWheelAdapter(1, 30));
            } else {
                // 闰年
                if ((year % 4 == 0 && year % 100 != 0) || year % 400 == 0)
                    wv_day.setAdapter(new NumericWheelAdapter(1, 29));
                else
                    wv_day.setAdapter(new NumericWheelAdapter(1, 28));
            }
            mDay = day;
            // Days are 1-based and items 0-based, so day 15 becomes item 14.
            wv_day.setCurrentItem(mDay - 1);

            // When the year changes, the leap-year test is recomputed from the selected year and
            // the month currently on the wheel is kept.
            OnWheelRangeChangedListener listener = new OnWheelRangeChangedListener() {
                @Override
                public void onChanged(RangeWheelView wheel, int oldValue, int newValue) {
                    // 判断大小月及是否闰年,用来确定"日"的数据
                    int n = wv_month.getCurrentItem() + 1;
                    boolean leapYear = false;
                    // && binds tighter than ||, so this reads as (divisible by 4 and not by 100)
                    // or divisible by 400.
                    if ((wv_year.getCurrentItem() + START_YEAR) % 4 == 0 && (wv_year.getCurrentItem() + START_YEAR) % 100 != 0
                            || (wv_year.getCurrentItem() + START_YEAR) % 400 == 0) {
                        leapYear = true;
                    } else {
                        leapYear = false;
                    }
                    judgeMonth(list_big,list_little,n,leapYear);
                }
            };
            // When the month changes, the new month number comes from newValue, the new item index
            // plus one.
            OnWheelRangeChangedListener listener_month = new OnWheelRangeChangedListener() {
                @Override
                public void onChanged(RangeWheelView wheel, int oldValue, int newValue) {
                    int n = newValue+1;
                    boolean leapYear = false;
                    if ((wv_year.getCurrentItem() + START_YEAR) % 4 == 0 && (wv_year.getCurrentItem() + START_YEAR) % 100 != 0
                            || (wv_year.getCurrentItem() + START_YEAR) % 400 == 0) {
                        leapYear = true;
                    } else {
                        leapYear = false;
                    }
                    judgeMonth(list_big, list_little, n, leapYear);
                }
            };
            wv_year.addChangingListener(listener);
            wv_month.addChangingListener(listener_month);

            // Integer division runs first: a height of 1920 gives 1920/130 = 14, and 14*6 = 84.
            int textSize = screenheight/130*6;
            if(hasSelectTime){
                textSize = screenheight/130*6;
            }
            wv_day.TEXT_SIZE = textSize;
            wv_month.TEXT_SIZE = textSize;
            wv_year.TEXT_SIZE = textSize;
        }else {
            // Start and end wheels both begin at h:minute, so a picker left untouched reports
            // equal start and end times.
            start_hour = (RangeWheelView) view.findViewById(R.id.start_hour);
            setHours(start_hour,h);
            start_min = (RangeWheelView) view.findViewById(R.id.start_min);
            setMinutes(start_min,minute);
            wv_to = (RangeWheelView) view.findViewById(R.id.wv_to);
            wv_tt = (RangeWheelView) view.findViewById(R.id.wv_tt);
            wv_bb = (RangeWheelView) view.findViewById(R.id.wv_bb);
            start_point = (RangeWheelView) view.findViewById(R.id.start_point);
            end_point = (RangeWheelView) view.findViewById(R.id.end_point);

            // Only the two point wheels show ":"; wv_to, wv_tt and wv_bb get an empty label and no
            // adapter here, so they serve as spacers.
            start_point.setLabel(":");
            end_point.setLabel(":");

            wv_to.setLabel("");
            wv_tt.setLabel("");
            wv_bb.setLabel("");
            end_hour = (RangeWheelView) view.findViewById(R.id.end_hour);
            setHours(end_hour,h);
            end_min = (RangeWheelView) view.findViewById(R.id.end_min);
            setMinutes(end_min,minute);

            // A height of 1920 gives 1920/160 = 12, and 12*6 = 72.
            int textSize = screenheight/160*6;
            if(hasSelectTime){
                textSize = screenheight/160*6;
            }else {
                textSize = screenheight/160*6;
            }

            start_hour.TEXT_SIZE = textSize;
            start_min.TEXT_SIZE = textSize;
            wv_to.TEXT_SIZE = textSize;
            wv_tt.TEXT_SIZE = textSize;
            wv_bb.TEXT_SIZE = textSize;
            start_point.TEXT_SIZE = textSize;
            end_point.TEXT_SIZE = textSize;
            end_hour.TEXT_SIZE = textSize;
            end_min.TEXT_SIZE = textSize;
        }
    }

    /**
     * Sets up only the start hour and minute wheels, so getHourMinuteTime works afterwards but
     * getTime needs end_hour and end_min from the start–end init.
     */
    public void initDateTimePicker(int h,int minute){
        start_hour = (RangeWheelView) view.findViewById(R.id.start_hour);
        setHours(start_hour,h);
        start_min = (RangeWheelView) view.findViewById(R.id.start_min);
        setMinutes(start_min,minute);
        wv_to = (RangeWheelView) view.findViewById(R.id.wv_to);
        wv_tt = (RangeWheelView) view.findViewById(R.id.wv_tt);
        start_point = (RangeWheelView) view.findViewById(R.id.start_point);

        start_point.setLabel(":");

        wv_to.setLabel("");
        wv_tt.setLabel("");
        int textSize = screenheight/160*6;
        if(hasSelectTime){
            textSize = screenheight/160*6;
        }else {
            textSize = screenheight/160*6;
        }

        start_hour.TEXT_SIZE = textSize;
        start_min.TEXT_SIZE = textSize;
        wv_to.TEXT_SIZE = textSize;
        wv_tt.TEXT_SIZE = textSize;
        start_point.TEXT_SIZE = textSize;
    }

    public void initDataTimePicker(int h,int minute,int HourLimit,int minuteLimit){
        // Besides the wheels, this variant also sets the dialog title text.
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_title.setText("选择今日事件发生时间");
        start_hour = (RangeWheelView) view.findViewById(R.id.start_hour);
        setHourLimit(start_hour,h,HourLimit);
        start_hour.setLabel("时");
        start_min = (RangeWheelView) view.findViewById(R.id.start_min);
        setMinutesLimit(start_min,minute,minuteLimit);
        start_min.setLabel("分");
        wv_to = (RangeWheelView) view.findViewById(R.id.wv_to);
        wv_tt = (RangeWheelView) view.findViewById(R.id.wv_tt);
        start_point = (RangeWheelView) view.findViewById(R.id.start_point);

        start_point.setLabel(":");

        wv_to.setLabel("");
        wv_tt.setLabel("");

        // A height of 1920 gives 14*4 = 56, smaller than the other two modes.
        int textSize = screenheight/130*4;
        if(hasSelectTime){
            textSize = screenheight/130*4;
        }else {
            textSize = screenheight/130*4;
        }

        start_hour.TEXT_SIZE = textSize;
        start_min.TEXT_SIZE = textSize;
        wv_to.TEXT_SIZE = textSize;
        wv_tt.TEXT_SIZE = textSize;
        start_point.TEXT_SIZE = textSize;
    }

    /**
     * The range starts at 0, so the item index equals the hour; the cyclic wheel wraps from 23
     * back to 0.
     */
    public void setHours(RangeWheelView daliyStartHour, int h){
        NumericWheelAdapter hoursAdapter = new NumericWheelAdapter(0, 23);
        daliyStartHour.setAdapter(hoursAdapter);
        daliyStartHour.setCyclic(true);
        daliyStartHour.setCurrentItem(h);
    }
    public void setHourLimit(RangeWheelView daliyStartHour, int h,int Limit){
        // Limit is an inclusive upper bound: Limit 15 gives 16 items, 0 through 15.
        NumericWheelAdapter hoursAdapter = new NumericWheelAdapter(0, Limit);
        daliyStartHour.setAdapter(hoursAdapter);
        daliyStartHour.setCyclic(true);
        daliyStartHour.setCurrentItem(h);
        daliyStartHour.setLabel("时");
    }
    public void setMinutes(RangeWheelView daliyStartMin, int Minute){
        NumericWheelAdapter hoursAdapter = new NumericWheelAdapter(0, 59);
        daliyStartMin.setAdapter(hoursAdapter);
        daliyStartMin.setCyclic(true);
        daliyStartMin.setCurrentItem(Minute);
    }
    public void setMinutesLimit(RangeWheelView daliyStartMin, int Minute,int Limit){
        NumericWheelAdapter hoursAdapter = null;
        // A limit of 0 is read as "no limit" and gives the full 0..59 range.
        if(Limit==0){
            hoursAdapter  = new NumericWheelAdapter(0, 59);
        }else {
            hoursAdapter  = new NumericWheelAdapter(0, Limit);
        }
        daliyStartMin.setAdapter(hoursAdapter);
        daliyStartMin.setCyclic(true);
        daliyStartMin.setCurrentItem(Minute);
        daliyStartMin.setLabel("分");
    }

    /**
     * n is the 1-based month number. Months with 31 days only swap the adapter. For 30-day months
     * the day index is capped at 29 (the 30th): a selected 31st (index 30) becomes the 30th. The
     * February branch runs only while the month wheel is on item 1, and it caps the index at 28 in
     * a leap year and at 27 otherwise.
     */
    public void judgeMonth(List<String> list_big,List<String> list_little,int n,boolean leapYear){
        // 判断大小月及是否闰年,用来确定"日"的数据
        if (list_big.contains(String.valueOf(n))) {
            wv_day.setAdapter(new NumericWheelAdapter(1, 31));
        } else if (list_little.contains(String.valueOf(n))) {
            wv_day.setAdapter(new NumericWheelAdapter(1, 30));
            if(wv_day.getCurrentItem()>29){
                wv_day.setCurrentItem(29);
            }
        } else {
            if (wv_month.getCurrentItem() == 1) {
                if (leapYear) {
                    if(leapYear){
                        if(wv_day.getCurrentItem()>28){
                            wv_day.setCurrentItem(28);
                        }
                    }
                    wv_day.setAdapter(new NumericWheelAdapter(1, 29));
                } else {
                    wv_day.setAdapter(new NumericWheelAdapter(1, 28));
                    if(wv_day.getCurrentItem()>27){
                        wv_day.setCurrentItem(27);
                    }
                }
            }
        }
    }

    /**
     * Adds one to the month and day indexes and pads each to two digits: month item 2 and day item
     * 6 give "-03-07" after the year, so the result is year-MM-dd.
     */
    public String getDate(){
        StringBuffer sb = new StringBuffer();
        int mMonth = wv_month.getCurrentItem()+1;
        int mDay = wv_day.getCurrentItem()+1;
        String month = "";
        String day = "";
        if(mMonth <= 9){
            month = "0"+mMonth;
        }else {
            month = String.valueOf(mMonth);
        }
        if(mDay <= 9){
            day = "0"+mDay;
        }else {
            day = String.valueOf(mDay);
        }
        if(!hasSelectTime){
            sb.append((wv_year.getCurrentItem() + START_YEAR)).append("-").append(month).append("-")
                    .append(day);
        }else {
            sb.append((wv_year.getCurrentItem() + START_YEAR)).append("-").
                    append(month).append("-").
                    append(day);
        }
        return sb.toString();
    }

    /**
     * Reads all four range wheels, sets the two flags as a side effect, and formats the times.
     */
    public String getTime(){
        StringBuffer sb = new StringBuffer();
        int startHours = start_hour.getCurrentItem();
        int startMin = start_min.getCurrentItem();
        int endHours = end_hour.getCurrentItem();
        int endMin = end_min.getCurrentItem();
        String startHour = setTimeFormat(null,startHours);
        String startMinu = setTimeFormat(null,startMin);
        String endHour = setTimeFormat(null,endHours);
        String endMinu = setTimeFormat(null,endMin);
        // The start is ordered when its hour is earlier, or the hours match and its minute is not
        // later: 08:50–09:10 and 09:15–09:15 pass, 09:30–09:15 fails. When the check fails,
        // isCurrentGreaterSelect keeps its previous value.
        if(startHours <= endHours && (startHours != endHours || startMin <= endMin)){
            // A start hour after the stored current hour clears the flag; an equal or earlier
            // start hour sets it.
            if(startHours > mCurrentHour){
                setCurrentGreaterSelect(false);
            }else{
                setCurrentGreaterSelect(true);
            }
            setTimeSelectCorrect(true);
        }else {
            setTimeSelectCorrect(false);
        }
        // Identical start and end collapse to a single "HH:mm"; otherwise the result is
        // "HH:mm-HH:mm".
        if(startHour.equals(endHour) && startMinu.equals(endMinu)){
            sb.append(startHour).append(":").append(startMinu);
        }else {
            sb.append(startHour).append(":").append(startMinu).append("-").append(endHour).append(":").append(endMinu);
        }
        return sb.toString();
    }

    /**
     * Reads only the start wheels, so it works after any of the three init methods that set up
     * start_hour and start_min.
     */
    public String getHourMinuteTime(){
        StringBuffer sb = new StringBuffer();
        int startHours = start_hour.getCurrentItem();
        int startMin = start_min.getCurrentItem();
        String startHour = setTimeFormat(null,startHours);
        String startMinu = setTimeFormat(null,startMin);

        sb.append(startHour).append(":").append(startMinu);
        return sb.toString();
    }

    /**
     * The time argument is only overwritten, never read: 7 becomes "07" and 12 stays "12".
     */
    public String setTimeFormat(String time,int timeValue){
        if(timeValue <= 9){
            time = "0"+timeValue;
        }else{
            time = String.valueOf(timeValue);
        }
        return time;
    }

    /**
     * Written only by getTime, so both read false until getTime has been called.
     */
    boolean isTimeSelectCorrect = false;
    boolean isCurrentGreaterSelect = false;
    public void setTimeSelectCorrect(boolean isTimeSelectCorrect){
        this.isTimeSelectCorrect = isTimeSelectCorrect;
    }
    public void setCurrentGreaterSelect(boolean isCurrentGreaterSelect){
        this.isCurrentGreaterSelect = isCurrentGreaterSelect;
    }
    public boolean getTimeSelectIsCorrect(){
        return isTimeSelectCorrect;
    }
    public boolean getIsCurrentGreaterSelect(){
        return isCurrentGreaterSelect;
    }

    MinutesAdapter adapter = new MinutesAdapter(0,45);
    /**
     * Heights above 1920 are capped, which limits text sizes to 84, 72 and 56 in the three init
     * modes; call this before any init method.
     */
    public void setScreenheight(int screenheight){
        if(screenheight>1920){
            this.screenheight = 1920;
        }else{
            this.screenheight = screenheight;
        }
    }
}
