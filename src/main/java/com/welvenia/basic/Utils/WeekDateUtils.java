package com.welvenia.basic.Utils;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Weeks of a year (Monday to Sunday, as the locale numbers them) and their first and last days,
 * as "yyyy-MM-dd".
 */
public class WeekDateUtils {

    /** Monday of week weekOfYear of year. */
    public static String getStartDayOfWeekNo(int year, int weekOfYear) {
        return format(mondayOf(year, weekOfYear));
    }

    /** Sunday of week weekOfYear of year. */
    public static String getEndDayOfWeekNo(int year, int weekOfYear) {
        Calendar c = mondayOf(year, weekOfYear);
        c.add(Calendar.DAY_OF_MONTH, 6);
        return format(c);
    }

    /** A "yyyy-MM-dd" day as "MM.dd" (e.g. the ends of a week, "03.02-03.08"); other text as given. */
    public static String StringToDateMMDD(String day) {
        // Only the length and the dash positions are checked: "2024-03-02" gives "03.02".
        if (day == null || day.length() < 10 || day.charAt(4) != '-' || day.charAt(7) != '-') {
            return day;
        }
        return day.substring(5, 7) + "." + day.substring(8, 10);
    }

    /** The week number of date. */
    public static int getWeekOfYear(Date date) {
        Calendar c = Calendar.getInstance();
        c.setFirstDayOfWeek(Calendar.MONDAY);
        c.setTime(date);
        // A day late in December can fall into week 1 of the next year.
        return c.get(Calendar.WEEK_OF_YEAR);
    }

    /** How many weeks year has. */
    public static int getWeekNumByYear(int year) {
        Calendar c = Calendar.getInstance();
        c.setFirstDayOfWeek(Calendar.MONDAY);
        c.set(year, Calendar.JANUARY, 1);
        // 52 or 53.
        return c.getActualMaximum(Calendar.WEEK_OF_YEAR);
    }

    private static Calendar mondayOf(int year, int weekOfYear) {
        Calendar c = Calendar.getInstance();
        // clear() keeps the current time's fields out of the result.
        c.clear();
        // Must come before the week is set, or the week boundaries follow the locale. Week 1 still
        // follows the locale's minimal days, so its Monday may fall in the previous December.
        c.setFirstDayOfWeek(Calendar.MONDAY);
        c.set(Calendar.YEAR, year);
        c.set(Calendar.WEEK_OF_YEAR, weekOfYear);
        c.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        return c;
    }

    private static String format(Calendar c) {
        // Locale.ROOT keeps ASCII digits whatever the device language.
        return String.format(Locale.ROOT, "%04d-%02d-%02d", c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1,
                c.get(Calendar.DAY_OF_MONTH));
    }
}
