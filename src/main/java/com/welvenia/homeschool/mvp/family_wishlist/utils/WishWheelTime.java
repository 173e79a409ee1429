/*
 * Fills year, month, day, hour and minute wheels inside a supplied layout and turns their
 * selection back into text. A caller sets the year range and the end-month and "至今" flags first,
 * then calls setPicker. setPicker looks the wheels up by id, gives each a list of labels, selects
 * the initial indexes, hides wheels per the picker type and attaches year and month listeners.
 * Those listeners rebuild the month and day lists whenever the user turns the year or month wheel,
 * so the day count follows the chosen month and leap year. getTime reads the current wheel indexes
 * back into a formatted string, and dateToWeek supplies weekday labels when week display is on.
 */
package com.welvenia.homeschool.mvp.family_wishlist.utils;

import android.view.View;

import com.welvenia.basic.Widget.pickerview.adapter.ArrayWheelAdapter;
import com.welvenia.basic.Widget.Wheelview.NumericWheelAdapter;
import com.welvenia.basic.Widget.pickerview.lib.WheelView;
import com.welvenia.basic.Widget.pickerview.listener.OnItemSelectedListener;
import com.welvenia.homeschool.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * Holds the wheel references and range settings that setPicker, the listeners it installs and
 * getTime all read.
 */
public class WishWheelTime {
    /**
     * Default inclusive bounds of the year wheel; with these, index 0 is 1990 and the last of 111
     * entries is 2100.
     */
    public static final int DEFULT_START_YEAR = 1990;
    public static final int DEFULT_END_YEAR = 2100;
    /**
     * Bounds for the start and end month and day fields; setRangDate compares against them when
     * only one side of a range is given.
     */
    private static final int DEFAULT_START_MONTH = 1;
    private static final int DEFAULT_END_MONTH = 12;
    private static final int DEFAULT_START_DAY = 1;
    private static final int DEFAULT_END_DAY = 31;
    /**
     * Pattern matching the digit form of getTime's longest output, such as 2024-03-05 08:05.
     */
    public static DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    // Start year
    private int startYear = DEFULT_START_YEAR;
    // End year
    private int endYear = DEFULT_END_YEAR;
    // Start month
    private int startMonth = DEFAULT_START_MONTH;
    // End month
    private int endMonth = DEFAULT_END_MONTH;
    // Start day
    private int startDay = DEFAULT_START_DAY;
    // End day
    private int endDay = DEFAULT_END_DAY;

    /**
     * The wheels are assigned only inside setPicker, so setCyclic and getTime need setPicker to
     * have run first.
     */
    private WheelView wv_year;
    private WheelView wv_month;
    private WheelView wv_day;
    private WheelView wv_hours;
    private WheelView wv_mins;
    /**
     * Layout holding the wheels with ids year, month, day, hour and min; setPicker looks them up
     * here.
     */
    private View view;
    /**
     * Chooses which wheels stay visible in setPicker and which output form getTime builds.
     */
    private WishTimepicker.Type type;
    /**
     * When true, the month list stops at the month passed to setPicker; for example, month 4 gives
     * five entries, 1月 to 5月.
     */
    private boolean endCurrentMonth = false;
    /**
     * When true, the last year entry reads "至今" instead of a year, and with YEAR_MONTH getTime
     * returns "至今" for that entry.
     */
    private boolean nowFlag = false;
    /**
     * Adds a weekday label to every day entry, including entry 0, which then shows no "暂不选择"
     * placeholder text.
     */
    private boolean showWeek;

    /**
     * Uses the default ALL type, so all five wheels stay visible; the wheels themselves are not
     * touched until setPicker.
     */
    public WishWheelTime(View view) {
        super();
        this.view = view;
        type = WishTimepicker.Type.ALL;
        setView(view);
    }

    /**
     * The given type controls which wheels are visible and getTime's output form; week labels stay
     * off.
     */
    public WishWheelTime(View view, WishTimepicker.Type type) {
        super();
        this.view = view;
        this.type = type;
        setView(view);
    }

    /**
     * flag turns on weekday labels in the day lists built by setPicker and by the listeners.
     */
    public WishWheelTime(View view, WishTimepicker.Type type, boolean flag) {
        super();
        this.view = view;
        this.type = type;
        this.showWeek = flag;
        setView(view);
    }

    /**
     * Same as the five-argument form with hour and minute indexes 0.
     */
    public void setPicker(int year, final int month, int day) {
        this.setPicker(year, month, day, 0, 0);
    }

    /**
     * month is zero-based (0 is January) and is used directly as the month wheel index; day is a
     * day wheel index where 0 is the placeholder entry; h and m are the hour and minute indexes.
     * Range fields and flags must be set before this call because the lists are built from them
     * here.
     */
    public void setPicker(int year, final int month, int day, int h, int m) {

        // 添加大小月月份并将其转换为list,方便之后的判断
        String[] months_big = {"1", "3", "5", "7", "8", "10", "12"};
        String[] months_little = {"4", "6", "9", "11"};

        // Lookups use the one-based month number as a string, so month index 0 is checked as "1".
        final List<String> list_big = Arrays.asList(months_big);
        final List<String> list_little = Arrays.asList(months_little);

        view.getContext();
        // 年
        wv_year = (WheelView) view.findViewById(R.id.year);
        // One entry per year from startYear to endYear inclusive, so a year maps to index year -
        // startYear; for example, 2024 with start 1990 is index 34.
        List<String> yearList = new ArrayList<String>();
        for (int i = startYear; i <= endYear; i++) {// 可以根据需要自行截取数据显示
            // With nowFlag the final entry is the "至今" label rather than endYear, so no year label
            // shows endYear itself.
            if (nowFlag && i == endYear) {
                yearList.add("至今");
            } else {
                yearList.add(i + "年");
            }

        }
        ArrayWheelAdapter arrayWheelAdapter = new ArrayWheelAdapter(yearList,yearList.size());
        wv_year.setAdapter(arrayWheelAdapter);// 设置"年"的显示数据
        // The caller must pass a year within startYear..endYear for this index to fall inside the
        // list.
        wv_year.setCurrentItem(year - startYear);// 初始化时显示的数据

        // 月
        wv_month = (WheelView) view.findViewById(R.id.month);
        List<String> monthList = new ArrayList<String>();
        // Normally twelve months; with endCurrentMonth the list ends at the passed month, so month
        // 4 (May) keeps 1月 to 5月 and index 4 is the last entry.
        int size = 12;
        if (endCurrentMonth) {
            size = month + 1;
        }
        for (int i = 1; i <= size; i++) {
            monthList.add(i + "月");
        }
        wv_month.setAdapter(new ArrayWheelAdapter(monthList,monthList.size()));// 设置"月"的显示数据
        // The zero-based month lines up with this list because 1月 is entry 0.
        wv_month.setCurrentItem(month);// 初始化时显示的数据

        // 日
        wv_day = (WheelView) view.findViewById(R.id.day);
        // 判断大小月及是否闰年,用来确定"日"的数据
        if (list_big.contains(String.valueOf(month + 1))) {
            // Day lists hold one more entry than the month has days because entry 0 is a
            // placeholder: 32 for 31-day months, 31 for 30-day months, 30 or 29 for February.
            List<String> list = new ArrayList<String>();
            for (int i = 0; i <= 31; i++) {
                if (showWeek) {
                    // Week labels cover entry 0 too; dateToWeek parses "year-month-0" leniently,
                    // so that entry gets the weekday of the previous month's last day.
                    list.add(i + "日 " + dateToWeek(year + "-" + (month + 1) + "-" + i));
                } else {
                    if (i == 0) {
                        // Inserting at index 0 of the still-empty list makes the placeholder the
                        // first entry.
                        list.add(0, "暂不选择");
                    } else {
                        list.add(i + "日");
                    }

                }
            }
            wv_day.setAdapter(new ArrayWheelAdapter(list,list.size()));
        } else if (list_little.contains(String.valueOf(month + 1))) {
            List<String> list = new ArrayList<String>();
            for (int i = 0; i <= 30; i++) {
                if (showWeek) {
                    list.add(i + "日 " + dateToWeek(year + "-" + (month + 1) + "-" + i));
                } else {
                    if (i == 0) {
                        list.add(0, "暂不选择");
                    } else {
                        list.add(i + "日");
                    }

                }
            }
            wv_day.setAdapter(new ArrayWheelAdapter(list,list.size()));
        } else {
            // 闰年
            if ((year % 4 == 0 && year % 100 != 0) || year % 400 == 0) {
                // Gregorian leap rule: divisible by 4 but not by 100, or divisible by 400. Under
                // this rule 2024 and 2000 get 29 days, while 1900 and 2023 get 28.
                List<String> list = new ArrayList<String>();
                for (int i = 0; i <= 29; i++) {
                    if (showWeek) {
                        list.add(i + "日 " + dateToWeek(year + "-" + (month + 1) + "-" + i));
                    } else {
                        if (i == 0) {
                            list.add(0, "暂不选择");
                        } else {
                            list.add(i + "日");
                        }

                    }
                }
                wv_day.setAdapter(new ArrayWheelAdapter(list,list.size()));
            } else {
                List<String> list = new ArrayList<String>();
                for (int i = 0; i <= 28; i++) {
                    if (showWeek) {
                        list.add(i + "日 " + dateToWeek(year + "-" + (month + 1) + "-" + i));
                    } else {
                        if (i == 0) {
                            list.add(0, "暂不选择");
                        } else {
                            list.add(i + "日");
                        }

                    }

                }
                wv_day.setAdapter(new ArrayWheelAdapter(list,list.size()));
            }
        }
        // Day lists start with a placeholder entry at index 0 ("暂不选择" without week labels, day 0
        // with them), so index N means day N; passing day selects that day, and day 0 selects the
        // placeholder.
        wv_day.setCurrentItem(day);

        wv_hours = (WheelView) view.findViewById(R.id.hour);
        // In the noon type the hour wheel carries two entries, 上午 at index 0 and 下午 at index 1,
        // which getTime reads by those indexes; h is not used on this path.
        if (type == WishTimepicker.Type.YEAR_MONTH_DAY_NOON){
            // The next setAdapter call replaces this numeric adapter, so the wheel ends with the
            // two-entry list.
            wv_hours.setAdapter(new NumericWheelAdapter(0,23));
            List<String> list = new ArrayList<String>();
            list.add("上午");
            list.add("下午");
            wv_hours.setAdapter(new ArrayWheelAdapter(list,list.size()));
            wv_hours.setCurrentItem(0);
        }else {
            List<String> list_hour = new ArrayList<String>();
            // 24 entries, so the hour index equals the hour, which getTime reads back directly.
            for (int i = 0; i <= 23; i++) {
                list_hour.add(i + "时");
            }
            wv_hours.setAdapter(new ArrayWheelAdapter(list_hour,list_hour.size()));// 设置"时"的显示数据
            wv_hours.setCurrentItem(h);// 初始化时显示的数据
        }

        wv_mins = (WheelView) view.findViewById(R.id.min);
        List<String> list_mins = new ArrayList<String>();
        // 60 entries, so indexes 0 to 59 equal the minute.
        for (int i = 0; i <= 59; i++) {
            list_mins.add(i + "分");
        }
        wv_mins.setAdapter(new ArrayWheelAdapter(list_mins,list_mins.size()));// 设置"分"的显示数据
        wv_mins.setCurrentItem(m);// 初始化时显示的数据


        // 添加"年"监听
        final int selectMonth = month;
        // Turning the year wheel rebuilds the month list for that year and, outside the 至今 mode,
        // the day list too. startYear, endYear and the flags are read at the time of the turn,
        // while month and selectMonth stay the values passed to setPicker.
        OnItemSelectedListener wheelListener_year = new OnItemSelectedListener() {
            public void onItemSelected(int index) {
                // Inverse of the year - startYear mapping used when the list was built.
                int year_num = index + startYear;
                if (nowFlag) {
                    // The "至今" entry gets a single-entry month wheel labelled "至今", and the method
                    // returns before the day wheel is rebuilt.
                    if (year_num == endYear) {
                        List<String> list = new ArrayList<String>();
                        list.add("至今");
                        WishWheelTime.this.wv_month.setAdapter(new ArrayWheelAdapter(list,list.size()));
                        WishWheelTime.this.wv_month.setCurrentItem(0);
                        return;
                    }
                    List<String> monthList = new ArrayList<String>();
                    int size = 12;
                    // With nowFlag the last real year is endYear - 1, so that year is the one cut
                    // off at the passed month when endCurrentMonth is set.
                    if (year_num == (endYear - 1) && endCurrentMonth) {
                        size = month + 1;
                    }
                    for (int i = 1; i <= size; i++) {
                        monthList.add(i + "月");
                    }
                    wv_month.setAdapter(new ArrayWheelAdapter(monthList,monthList.size()));// 设置"月"的显示数据
                    // Resets the month selection to the month passed to setPicker rather than the
                    // one the user had; the day wheel is left as it was on this path.
                    wv_month.setCurrentItem(selectMonth);// 初始化时显示的数据
                    return;
                }
                // Without nowFlag the cut-off year is endYear itself.
                List<String> monthList = new ArrayList<String>();
                int size = 12;
                if (year_num == endYear && endCurrentMonth) {
                    size = month + 1;
                }
                for (int i = 1; i <= size; i++) {
                    monthList.add(i + "月");
                }
                wv_month.setAdapter(new ArrayWheelAdapter(monthList,monthList.size()));// 设置"月"的显示数据
                // Re-applies the current month index to the freshly set adapter so the selection
                // carries over to the new list.
                wv_month.setCurrentItem(wv_month.getCurrentItem());
                int month_num = wv_month.getCurrentItem() + 1;
                // 判断大小月及是否闰年,用来确定"日"的数据
                int dayNumber = 28;
                // Days follow the month number read back from the wheel and year_num; dayNumber
                // records the month length for the clamp below and stays 28 for a non-leap
                // February.
                if (list_big.contains(String.valueOf(wv_month.getCurrentItem() + 1))) {
                    List<String> list = new ArrayList<String>();
                    for (int i = 0; i <= 31; i++) {
                        if (showWeek) {
                            list.add(i + "日 " + dateToWeek(year_num + "-" + (month_num) + "-" + i));
                        } else {
                            if (i == 0) {
                                list.add(0, "暂不选择");
                            } else {
                                list.add(i + "日");
                            }

                        }
                    }
                    wv_day.setAdapter(new ArrayWheelAdapter(list,list.size()));
                    dayNumber = 31;
                } else if (list_little.contains(String.valueOf(wv_month.getCurrentItem() + 1))) {
                    List<String> list = new ArrayList<String>();
                    for (int i = 0; i <= 30; i++) {
                        if (showWeek) {
                            list.add(i + "日 " + dateToWeek(year_num + "-" + (month_num) + "-" + i));
                        } else {
                            if (i == 0) {
                                list.add(0, "暂不选择");
                            } else {
                                list.add(i + "日");
                            }

                        }
                    }
                    wv_day.setAdapter(new ArrayWheelAdapter(list,list.size()));
                    dayNumber = 30;
                } else {
                    if ((year_num % 4 == 0 && year_num % 100 != 0)
                            || year_num % 400 == 0) {
                        List<String> list = new ArrayList<String>();
                        for (int i = 0; i <= 29; i++) {
                            if (showWeek) {
                                list.add(i + "日 " + dateToWeek(year_num + "-" + (month_num) + "-" + i));
                            } else {
                                if (i == 0) {
                                    list.add(0, "暂不选择");
                                } else {
                                    list.add(i + "日");
                                }

                            }
                        }
                        wv_day.setAdapter(new ArrayWheelAdapter(list,list.size()));
                        dayNumber = 29;
                    } else {
                        List<String> list = new ArrayList<String>();
                        for (int i = 0; i <= 28; i++) {
                            if (showWeek) {
                                list.add(i + "日 " + dateToWeek(year_num + "-" + (month_num) + "-" + i));
                            } else {
                                if (i == 0) {
                                    list.add(0, "暂不选择");
                                } else {
                                    list.add(i + "日");
                                }

                            }

                        }
                        wv_day.setAdapter(new ArrayWheelAdapter(list,list.size()));
                    }
                }
                // When the day index is past dayNumber - 1 it is set to dayNumber - 1; for
                // example, index 31 followed by a move to April (dayNumber 30) becomes 29.
                if (wv_day.getCurrentItem() > dayNumber - 1) {
                    wv_day.setCurrentItem(dayNumber - 1);
                }
            }
        };
        // 添加"月"监听
        OnItemSelectedListener wheelListener_month = new OnItemSelectedListener() {
            // Turning the month wheel rebuilds only the day list, using the turned month and the
            // year currently shown on the year wheel.
            public void onItemSelected(int index) {
                int month_num = index + 1;
                int year_num = wv_year.getCurrentItem() + startYear;
                // 判断大小月及是否闰年,用来确定"日"的数据
                int dayNumber = 28;
                if (list_big.contains(String.valueOf(month_num))) {
                    List<String> list = new ArrayList<String>();
                    for (int i = 0; i <= 31; i++) {
                        if (showWeek) {
                            list.add(i + "日 " + dateToWeek(year_num + "-" + (month_num) + "-" + i));
                        } else {
                            if (i == 0) {
                                list.add(0, "暂不选择");
                            } else {
                                list.add(i + "日");
                            }

                        }
                    }
                    wv_day.setAdapter(new ArrayWheelAdapter(list,list.size()));
                    dayNumber = 31;
                } else if (list_little.contains(String.valueOf(month_num))) {
                    List<String> list = new ArrayList<String>();
                    for (int i = 0; i <= 30; i++) {
                        if (showWeek) {
                            list.add(i + "日 " + dateToWeek(year_num + "-" + (month_num) + "-" + i));
                        } else {
                            if (i == 0) {
                                list.add(0, "暂不选择");
                            } else {
                                list.add(i + "日");
                            }

                        }
                    }
                    wv_day.setAdapter(new ArrayWheelAdapter(list,list.size()));
                    dayNumber = 30;
                } else {
                    // Same leap rule as above, applied to the year wheel's value, which equals
                    // year_num.
                    if (((wv_year.getCurrentItem() + startYear) % 4 == 0 && (wv_year
                            .getCurrentItem() + startYear) % 100 != 0)
                            || (wv_year.getCurrentItem() + startYear) % 400 == 0) {
                        List<String> list = new ArrayList<String>();
                        for (int i = 0; i <= 29; i++) {
                            if (showWeek) {
                                list.add(i + "日 " + dateToWeek(year_num + "-" + (month_num) + "-" + i));
                            } else {
                                if (i == 0) {
                                    list.add(0, "暂不选择");
                                } else {
                                    list.add(i + "日");
                                }

                            }
                        }
                        wv_day.setAdapter(new ArrayWheelAdapter(list,list.size()));
                        dayNumber = 29;
                    } else {
                        List<String> list = new ArrayList<String>();
                        for (int i = 0; i <= 28; i++) {
                            if (showWeek) {
                                list.add(i + "日 " + dateToWeek(year_num + "-" + (month_num) + "-" + i));
                            } else {
                                if (i == 0) {
                                    list.add(0, "暂不选择");
                                } else {
                                    list.add(i + "日");
                                }

                            }

                        }
                        wv_day.setAdapter(new ArrayWheelAdapter(list,list.size()));
                    }
                }
                // Same clamp as in the year listener, with dayNumber taken from the month just
                // chosen.
                if (wv_day.getCurrentItem() > dayNumber - 1) {
                    wv_day.setCurrentItem(dayNumber - 1);
                }
            }
        };

        // Listeners are attached after the initial setCurrentItem calls above, so those calls
        // cannot reach them, and the initial lists remain the ones built earlier in this method.
        wv_year.setOnItemSelectedListener(wheelListener_year);
        wv_month.setOnItemSelectedListener(wheelListener_month);

        int textSize = 0;
        // Each named type hides the wheels it does not use, and every listed case uses size 18;
        // any other type value keeps all wheels visible with size 6.
        switch (type) {
            case ALL:
                textSize = 18;
                break;
            case YEAR_MONTH_DAY:
                textSize = 18;
                wv_hours.setVisibility(View.GONE);
                wv_mins.setVisibility(View.GONE);
                break;
            case HOURS_MINS:
                textSize = 18;
                wv_year.setVisibility(View.GONE);
                wv_month.setVisibility(View.GONE);
                wv_day.setVisibility(View.GONE);
                break;
            case MONTH_DAY_HOUR_MIN:
                textSize = 18;
                wv_year.setVisibility(View.GONE);
                break;
            case YEAR_MONTH:
                textSize = 18;
                wv_day.setVisibility(View.GONE);
                wv_hours.setVisibility(View.GONE);
                wv_mins.setVisibility(View.GONE);
                break;
            case YEAR_MONTH_DAY_NOON:
                textSize = 18;
                wv_mins.setVisibility(View.GONE);
                break;
            default:
                textSize = 6;
                break;
        }
        // The text size goes to all five wheels, hidden or not.
        wv_day.setTextSize(textSize);
        wv_month.setTextSize(textSize);
        wv_year.setTextSize(textSize);
        wv_hours.setTextSize(textSize);
        wv_mins.setTextSize(textSize);
    }

    /**
     * Must follow setPicker, since the wheels are looked up there.
     */
    public void setCyclic(boolean cyclic) {
        wv_year.setCyclic(cyclic);
        wv_month.setCyclic(cyclic);
        wv_day.setCyclic(cyclic);
        wv_hours.setCyclic(cyclic);
        wv_mins.setCyclic(cyclic);
    }

    /**
     * Converts each wheel's index back into a number and pads it to two digits; needs setPicker
     * first. For example, with type ALL and start 1990, year index 34, month index 2, day index 4,
     * hour 8 and minute 5 give 2024-03-05 08:05.
     */
    public String getTime() {
        int selectYear = wv_year.getCurrentItem() + startYear;
        int selectMonth = wv_month.getCurrentItem() + 1;
        // The day is the index plus one, so index 0 (the placeholder entry) gives 1, which the
        // next check turns into 暂不选择.
        int selectDay = wv_day.getCurrentItem() + 1;
        int selectHour = wv_hours.getCurrentItem();
        int selectMinute = wv_mins.getCurrentItem();
        String MM = "" + selectMonth;
        if (selectMonth < 10) {
            MM = "0" + selectMonth;
        }

        String DD = "" + selectDay;
        if (selectDay == 1) {
            DD = "暂不选择";
        }
        // Days 2 to 9 get a leading zero; 10 and up stay as they are.
        if (selectDay > 1 && selectDay < 10) {
            DD = "0" + selectDay;
        }

        String HH = selectHour + "";
        // Outside the noon type the hour index is the hour and gets padded; in the noon type,
        // index 0 becomes 上午 and index 1 becomes 下午.
        if (type != WishTimepicker.Type.YEAR_MONTH_DAY_NOON){
            if (selectHour < 10) {
                HH = "0" + selectHour;
            }
        }else {
            if (selectHour == 0){
                HH = "上午";
            }else if (selectHour == 1){
                HH = "下午";
            }
        }

        String MM1 = selectMinute + "";
        if (selectMinute < 10) {
            MM1 = "0" + selectMinute;
        }

        // YEAR_MONTH_DAY gives year-month-day, and YEAR_MONTH gives year-month or 至今. The noon
        // type gives year-month-day plus the half-day label, and every other type gives the full
        // year-month-day hour:minute form even when some wheels are hidden.
        StringBuffer sb = new StringBuffer();
        if (type != WishTimepicker.Type.YEAR_MONTH_DAY_NOON){
            if (type == WishTimepicker.Type.YEAR_MONTH_DAY) {
                sb.append((selectYear)).append("-").append(MM).append("-").append(DD);
            } else if (type == WishTimepicker.Type.YEAR_MONTH) {
                // The 至今 entry is the last year index, so it reads back as endYear.
                if (nowFlag && selectYear == endYear) {
                    sb.append("至今");
                } else {
                    sb.append((selectYear)).append("-").append(MM);
                }
            } else {
                sb.append((selectYear)).append("-").append(MM).append("-").append(DD)
                        .append(" ").append(HH).append(":").append(MM1);
            }
        }else {
            sb.append((selectYear)).append("-").append(MM).append("-").append(DD)
                    .append(" ").append(HH);
        }
        return sb.toString();
    }

    /**
     * @methodsName: dateToWeek
     * @description: 将日期转换成周一到周日
     */
    public String dateToWeek(String datetime) {
        // Parsing is lenient by default, so a day of 0 rolls back to the previous month's last
        // day; a new formatter is made on each call.
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        String[] weekDays = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        // If parsing fails, the stack trace is printed and cal keeps the current time, so today's
        // weekday is returned.
        Calendar cal = Calendar.getInstance(); // 获得一个日历
        try {
            cal.setTime(f.parse(datetime));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting one indexes
        // weekDays, which starts at 周日; a Monday (2) gives index 1, 周一.
        int w = cal.get(Calendar.DAY_OF_WEEK) - 1; // 指示一个星期中的某天。
        if (w < 0) {
            w = 0;
        }
        return weekDays[w];
    }

    public View getView() {
        return view;
    }

    /**
     * Only stores the view; wheels already found by setPicker keep pointing at the old layout
     * until setPicker runs again.
     */
    public void setView(View view) {
        this.view = view;
    }

    public int getStartYear() {
        return startYear;
    }

    /**
     * Also the base of every index-to-year conversion, so changing it after setPicker shifts the
     * year that the listeners and getTime compute from the same index.
     */
    public void setStartYear(int startYear) {
        this.startYear = startYear;
    }

    public int getEndYear() {
        return endYear;
    }

    /**
     * Read when setPicker builds the year list, and by the listeners and getTime for their
     * end-year checks.
     */
    public void setEndYear(int endYear) {
        this.endYear = endYear;
    }

    /**
     * Read by setPicker and the year listener; set it before setPicker so the initial month list
     * is cut off too.
     */
    public void setEndMonth(boolean endCurrentMonth) {
        this.endCurrentMonth = endCurrentMonth;
    }

    /**
     * Read by setPicker, the year listener and getTime; set it before setPicker so the last year
     * entry becomes 至今.
     */
    public void setFlagNow(boolean isNow) {
        this.nowFlag = isNow;
    }


    /**
     * Sets or narrows the range held in the start and end fields, storing months one-based from
     * Calendar.MONTH. Only startYear and endYear shape the year wheel in setPicker, so call this
     * before setPicker.
     */
    public void setRangDate(Calendar startDate, Calendar endDate) {
        // With only an end date, it is adopted only when strictly later than the current start,
        // comparing year, then month, then day. With start 1990-01-01, an end of 1990-01-01 or any
        // date in 1989 is ignored.
        if (startDate == null && endDate != null) {
            int year = endDate.get(Calendar.YEAR);
            int month = endDate.get(Calendar.MONTH) + 1;
            int day = endDate.get(Calendar.DAY_OF_MONTH);
            if (year > startYear) {
                endYear = year;
                endMonth = month;
                endDay = day;
            } else if (year == startYear) {
                if (month > startMonth) {
                    endYear = year;
                    endMonth = month;
                    endDay = day;
                } else if (month == startMonth) {
                    if (day > startDay) {
                        endYear = year;
                        endMonth = month;
                        endDay = day;
                    }
                }
            }
        } else if (startDate != null && endDate == null) {
            // With only a start date, it is adopted only when strictly earlier than the current
            // end, compared the same way.
            int year = startDate.get(Calendar.YEAR);
            int month = startDate.get(Calendar.MONTH) + 1;
            int day = startDate.get(Calendar.DAY_OF_MONTH);
            if (year < endYear) {
                startYear = year;
                startMonth = month;
                startDay = day;
            } else if (year == endYear) {
                if (month < endMonth) {
                    startYear = year;
                    startMonth = month;
                    startDay = day;
                } else if (month == endMonth) {
                    if (day < endDay) {
                        startYear = year;
                        startMonth = month;
                        startDay = day;
                    }
                }
            }
        } else if (startDate != null && endDate != null) {
            // With both dates given they are copied as they are, without comparing them; with
            // neither, nothing changes.
            startYear = startDate.get(Calendar.YEAR);
            endYear = endDate.get(Calendar.YEAR);
            startMonth = startDate.get(Calendar.MONTH) + 1;
            endMonth = endDate.get(Calendar.MONTH) + 1;
            startDay = startDate.get(Calendar.DAY_OF_MONTH);
            endDay = endDate.get(Calendar.DAY_OF_MONTH);
        }
    }
}
