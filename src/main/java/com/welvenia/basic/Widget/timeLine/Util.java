package com.welvenia.basic.Widget.timeLine;

import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

/**
 * Date helpers of the time line. Weeks run Monday to Sunday; week 1 of a year is the week that
 * holds January 1, and weeks counted from a minimum year start with that year's week 1.
 */
public final class Util {
    private static final long DAY_MS = 24L * 60 * 60 * 1000;

    private Util() {
    }

    public static int dipToPx(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** The field of date that format names (e.g. "yyyy", "MM", "dd") as a number. */
    public static int getDate(String format, Date date) {
        return Integer.parseInt(new SimpleDateFormat(format, Locale.getDefault()).format(date));
    }

    /** Days in the month (1-based) of the year. */
    public static int getMonthDaysCount(int year, int month) {
        Calendar c = new GregorianCalendar(year, month - 1, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /** Pages of three years each that the given number of years fill. */
    public static int getYearCountPage(int yearCount) {
        return (yearCount + 2) / 3;
    }

    public static boolean isWeekend(CalendarEntity entity) {
        int week = getWeekFormCalendar(entity);
        return week == 0 || week == 6;
    }

    /** Day of the week of the entity: 0 Sunday to 6 Saturday. */
    public static int getWeekFormCalendar(CalendarEntity entity) {
        return toCalendar(entity).get(Calendar.DAY_OF_WEEK) - 1;
    }

    /** Week of its own year that the date (text in the given format) falls in; 0 if it can't be read. */
    public static int getWeekNumberByDate(String date, String format) {
        try {
            Calendar c = Calendar.getInstance();
            c.setTime(new SimpleDateFormat(format, Locale.getDefault()).parse(date));
            return weeksFrom(firstMonday(c.get(Calendar.YEAR)), c);
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /** Row (1-based) of its month's grid that the entity falls in, weeks running Monday to Sunday. */
    public static int getWeekFromDayInMonth(CalendarEntity entity) {
        Calendar first = new GregorianCalendar(entity.getYear(), entity.getMonth() - 1, 1);
        int lead = (first.get(Calendar.DAY_OF_WEEK) - Calendar.MONDAY + 7) % 7;
        return (entity.getDay() + lead - 1) / 7 + 1;
    }

    /** Number of the week (1-based) holding the entity, counted from week 1 of minYear. */
    public static int getWeekFromCalendarBetweenYearAndYear(CalendarEntity entity, int minYear) {
        return weeksFrom(firstMonday(minYear), toCalendar(entity));
    }

    /** Weeks from week 1 of minYear up to the week holding December 31 of maxYear. */
    public static int getWeekCountBetweenYearAndYear(int minYear, int maxYear) {
        return weeksFrom(firstMonday(minYear), new GregorianCalendar(maxYear, Calendar.DECEMBER, 31));
    }

    /** Monday of the weekCount-th week (1-based) counted from minYear. */
    public static CalendarEntity getFirstCalendarFromWeekCount(int minYear, int weekCount) {
        Calendar c = firstMonday(minYear);
        c.add(Calendar.DATE, (weekCount - 1) * 7);
        return toEntity(c);
    }

    /** Monday of the first week on page (1-based) when each page holds five weeks from minYear. */
    public static CalendarEntity getFirstWeek(int minYear, int page) {
        return getFirstCalendarFromWeekCount(minYear, (page - 1) * 5 + 1);
    }

    /** The seven days of the week that holds calendar, the week starting on weekStart (Calendar.SUNDAY..SATURDAY). */
    public static List<CalendarEntity> initCalendarForWeekView(CalendarEntity calendar, CustomCalendarViewDelegate delegate, int weekStart) {
        Calendar c = weekStartOf(calendar, weekStart);
        List<CalendarEntity> days = new ArrayList<>(7);
        for (int i = 0; i < 7; i++) {
            CalendarEntity day = toEntity(c);
            day.setCurrentDay(day.equals(delegate.getCurrentDay()));
            days.add(day);
            c.add(Calendar.DATE, 1);
        }
        return days;
    }

    /**
     * Five weeks from the week that holds calendar: each entry is the first day of its week, shows
     * the week's number in the year its last day falls in, and is checked when it holds today.
     */
    public static List<CalendarEntity> initWeeks(CalendarEntity calendar, CustomCalendarViewDelegate delegate, int weekStart) {
        Calendar c = weekStartOf(calendar, weekStart);
        Calendar today = toCalendar(delegate.getCurrentDay());
        List<CalendarEntity> weeks = new ArrayList<>(5);
        for (int i = 0; i < 5; i++) {
            CalendarEntity week = toEntity(c);
            Calendar last = (Calendar) c.clone();
            last.add(Calendar.DATE, 6);
            int number = weeksFrom(firstMonday(last.get(Calendar.YEAR)), last);
            week.setWeekNumber(number);
            week.setContentValue(number);
            week.setUnit("周");
            week.setCheckedWeek(!today.before(c) && !today.after(last));
            weeks.add(week);
            c.add(Calendar.DATE, 7);
        }
        return weeks;
    }

    private static Calendar weekStartOf(CalendarEntity calendar, int weekStart) {
        Calendar c = toCalendar(calendar);
        c.add(Calendar.DATE, -((c.get(Calendar.DAY_OF_WEEK) - weekStart + 7) % 7));
        return c;
    }

    private static Calendar firstMonday(int year) {
        Calendar c = new GregorianCalendar(year, Calendar.JANUARY, 1);
        c.add(Calendar.DATE, -((c.get(Calendar.DAY_OF_WEEK) - Calendar.MONDAY + 7) % 7));
        return c;
    }

    /** 1-based week of day counted from the week starting at monday. */
    private static int weeksFrom(Calendar monday, Calendar day) {
        Calendar d = new GregorianCalendar(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        long days = Math.round((d.getTimeInMillis() - monday.getTimeInMillis()) / (double) DAY_MS);
        return (int) Math.floor(days / 7.0) + 1;
    }

    private static Calendar toCalendar(CalendarEntity entity) {
        return new GregorianCalendar(entity.getYear(), entity.getMonth() - 1, entity.getDay());
    }

    private static CalendarEntity toEntity(Calendar c) {
        CalendarEntity entity = new CalendarEntity();
        entity.setYear(c.get(Calendar.YEAR));
        entity.setMonth(c.get(Calendar.MONTH) + 1);
        entity.setDay(c.get(Calendar.DAY_OF_MONTH));
        entity.setWeek(c.get(Calendar.DAY_OF_WEEK) - 1);
        entity.setWeekend(entity.getWeek() == 0 || entity.getWeek() == 6);
        return entity;
    }
}
