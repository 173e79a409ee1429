/*
 * Date helpers for the schedule screens, built on java.util.Calendar with Monday as the start of
 * the week. They report the current year, month and week, count the weeks in a year, and turn a
 * year plus week number into start and end date strings. getListDayOfWeek expands one week into
 * seven day entries, and getWeekList expands a span of years into one entry per week. Both fill
 * ScheduleBean items that carry the date strings, a display label and the year and week they
 * belong to.
 */
package com.dalsarex.welvenia_student.mvp.schedule.utils;

import com.dalsarex.welvenia_student.mvp.schedule.bean.ScheduleBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

public class DateUtil {

    /***
     * 获取一年中所有周
     */
    public static int getAllWeeks(String year) {
        // If parsing fails, the calendar keeps the current time and the week is read from today
        // instead.
        Calendar c = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            c.setTime(sdf.parse(year + "-12-31"));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The last day of a year can fall in week 1 of the next year; any result other than 53 is
        // treated as 52.
        int weekOfYear = c.get(Calendar.WEEK_OF_YEAR);
        if (weekOfYear != 53) {
            weekOfYear = 52;
        }
        return weekOfYear;
    }

    /***
     * @return 当前周 星期一开始
     */
    public static int getCurrentWeek() {
        Calendar cal = Calendar.getInstance();
        // The week start is set before the week is read, so the week number uses Monday-based
        // weeks.
        cal.setFirstDayOfWeek(Calendar.MONDAY);//设置每周的第一天为星期一
        cal.setTimeInMillis(System.currentTimeMillis());
        return cal.get(Calendar.WEEK_OF_YEAR);
    }

    /**
     * 获取当前月
     */
    public static int getCurrentMonth() {
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    /**
     * 获取当前年
     */
    public static int getCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * @param year 年份
     */
    private static Calendar getCalendarFormYear(int year) {
        Calendar calendar = Calendar.getInstance();
        // The calendar starts at the current time; a Monday weekday and the year are set here, and
        // callers set the week number afterwards, so the fields resolve to that week's Monday.
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        calendar.set(Calendar.YEAR, year);
        return calendar;
    }

    /**
     * 获取周的结束日期
     *
     * @param year       年份
     * @param weekOfYear 第几周
     * @return 周的结束日期
     */
    public static String getEndDayOfWeekNo(int year, int weekOfYear) {
        Calendar cal = getCalendarFormYear(year);
        // 设置周
        cal.set(Calendar.WEEK_OF_YEAR, weekOfYear);
        // 往后推 6天
        cal.add(Calendar.DAY_OF_WEEK, 6);
        // Adding 6 days to the Monday reaches the Sunday. Month and day are not padded here,
        // unlike the start date: month 3, day 7 give "-3-7".
        return cal.get(Calendar.YEAR) + "-" + (cal.get(Calendar.MONTH) + 1) + "-" + cal.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 获取周的开始日期
     *
     * @param year       年份
     * @param weekOfYear 第几周
     */
    public static String getStartDayOfWeekNo(int year, int weekOfYear) {
        Calendar c = getCalendarFormYear(year);
        // 设置周
        c.set(Calendar.WEEK_OF_YEAR, weekOfYear);
        int month = c.get(Calendar.MONTH) + 1;
        String mon;
        if (month < 10) {
            mon = "0" + month;
        } else {
            mon = "" + month;
        }
        int day = c.get(Calendar.DAY_OF_MONTH);
        String dayOfMonth;
        if (day < 10) {
            dayOfMonth = "0" + day;
        } else {
            dayOfMonth = "" + day;
        }
        // Month and day are padded to two digits, so month 3, day 1 give "-03-01".
        return c.get(Calendar.YEAR) + "-" + mon + "-" + dayOfMonth;
    }

    public static List<ScheduleBean> getListDayOfWeek(int y, int wee) {

        // Same day-building steps as the presenter's getListDayOfWeek, except the last weekday
        // name differs, and each bean also gets an end time equal to its start time, the requested
        // year and week, the day number and the weekday name.
        Calendar cal = new GregorianCalendar();
        cal.set(Calendar.YEAR,y);
        cal.set(Calendar.WEEK_OF_YEAR, wee);
        cal.setFirstDayOfWeek(Calendar.MONDAY);//设置每周的第一天为星期一
        cal.set(Calendar.DAY_OF_WEEK, cal.getFirstDayOfWeek());//每周从周一开始
        cal.set(Calendar.HOUR, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        List<ScheduleBean> callCalendarList = new ArrayList<>();
        String[] dayNames = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
        for (int i = 0; i < 7; i++) {
            ScheduleBean timeSetModel = new ScheduleBean();
            if (i != 0) {
                cal.add(Calendar.DATE, 1);
            }

            int year= cal.get(Calendar.YEAR);
            int month=cal.get(Calendar.MONTH) + 1;
            int day=cal.get(Calendar.DATE);
            String time=year+"-"+
                    (month<10 ? "0"+month:month+"")
                    +"-"+(day<10?"0"+day:day+"");

            timeSetModel.setStartTime(time);
            // Each entry covers a single day, so its start and end are the same date string.
            timeSetModel.setEndTime(time);
            timeSetModel.setCurrentY(y);
            timeSetModel.setCurrentW(wee);
            timeSetModel.setDay(day+"");
            timeSetModel.setWeek(dayNames[i]);

            timeSetModel.setValue(cal.get(Calendar.DATE) + "\n" + dayNames[i]);
            callCalendarList.add(timeSetModel);
        }

        return callCalendarList;
    }

    /**
     * Builds entries in time order: every week of the year two years back, every week of last
     * year, then weeks 1 to currentWeek of this year. With 52, 53 and currentWeek 10 the list has
     * 115 entries, and the current week is always the last one.
     */
    public static List<ScheduleBean> getWeekList(int currentYear, int currentWeek) {
        List<ScheduleBean> scheduleBeans = new ArrayList<>();
        // 前1年周数
        int weekAllLastOne = getAllWeeks((currentYear - 1) + "");
        // 前2年周数
        int weekAllLastTwo = getAllWeeks((currentYear - 2) + "");

        int year = currentYear - 2;
        for (int i = 1; i < weekAllLastTwo + 1; i++) {
            ScheduleBean scheduleBean = new ScheduleBean();
            scheduleBean.setStartTime(getStartDayOfWeekNo(year, i));
            scheduleBean.setEndTime(getEndDayOfWeekNo(year, i));
            // The label is just the week number followed by the week suffix, so week numbers
            // repeat from year to year; the year is kept in currentY to tell them apart.
            scheduleBean.setValue(i + "周");
            scheduleBean.setCurrentY(year);
            scheduleBean.setCurrentW(i);
            scheduleBeans.add(scheduleBean);
        }

        int year1 = currentYear - 1;
        for (int i = 1; i < weekAllLastOne + 1; i++) {
            ScheduleBean scheduleBean = new ScheduleBean();
            scheduleBean.setStartTime(getStartDayOfWeekNo(year1, i));
            scheduleBean.setEndTime(getEndDayOfWeekNo(year1, i));
            scheduleBean.setValue(i + "周");
            scheduleBean.setCurrentY(year1);
            scheduleBean.setCurrentW(i);
            scheduleBeans.add(scheduleBean);
        }

        for (int i = 1; i < currentWeek+1; i++) {
            ScheduleBean scheduleBean = new ScheduleBean();
            scheduleBean.setStartTime(getStartDayOfWeekNo(currentYear, i));
            scheduleBean.setEndTime(getEndDayOfWeekNo(currentYear, i));
            scheduleBean.setValue(i + "周");
            scheduleBean.setCurrentY(currentYear);
            scheduleBean.setCurrentW(i);
            scheduleBeans.add(scheduleBean);
        }
        return scheduleBeans;
    }
}
