package com.welvenia.basic.Widget.Wheelview;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Date helpers for the wheel pickers and the screens: current date/time texts, month bounds, week
 * bounds, shifting by days/months/minutes, and re-formatting texts picked on a wheel (such as
 * "2020年1月2日 8:30") into a pattern.
 */
public class DateUtils {
    private static final Pattern NUMBERS = Pattern.compile("\\d+");

    /**
     * A new SimpleDateFormat is made on each call because instances are not thread-safe. It uses
     * the default locale.
     */
    private static SimpleDateFormat sdf(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault());
    }

    /** Reads the numbers of a date text in order: year, month, day, hour, minute, second. */
    private static Date readNumbers(String text) {
        if (text == null) {
            return null;
        }
        Matcher m = NUMBERS.matcher(text);
        // Defaults fill the fields the text lacks, so "2020年1月2日" reads as midnight that day.
        int[] v = {1970, 1, 1, 0, 0, 0};
        // a time alone ("08:30") fills hour, minute, second
        int n = text.contains(":") && !text.matches(".*[-/年月.].*") ? 3 : 0;
        int first = n;
        // Numbers after the sixth are ignored. For example, "2020年1月2日 8:30" in "yyyy-MM-dd HH:mm"
        // gives "2020-01-02 08:30", and "08:30" reads as 1970-01-01 08:30:00.
        while (m.find() && n < v.length) {
            v[n++] = Integer.parseInt(m.group());
        }
        // A text with no number gives null, and reformat then returns the text unchanged.
        if (n == first) {
            return null;
        }
        Calendar c = Calendar.getInstance();
        // clear() keeps the current time's milliseconds and other fields out of the result.
        c.clear();
        // The Calendar is lenient, so out-of-range numbers roll over. For example, month 13 of
        // 2020 becomes January 2021.
        c.set(v[0], v[1] - 1, v[2], v[3], v[4], v[5]);
        return c.getTime();
    }

    private static String reformat(String text, String pattern) {
        Date d = readNumbers(text);
        return d == null ? text : sdf(pattern).format(d);
    }

    /** A picked date text in the pattern (for example "yyyy-MM-dd"). */
    public static String formateStringYMD(String text, String pattern) {
        return reformat(text, pattern);
    }

    /** A picked date-time text in the pattern (for example "yyyy-MM-dd HH:mm"). */
    public static String formateStringH(String text, String pattern) {
        return reformat(text, pattern);
    }

    /** A picked text in the pattern. */
    public static String formateMMDD(String text, String pattern) {
        return reformat(text, pattern);
    }

    /** The text read with the pattern, or null when it does not match. */
    public static Date parseDate(String text, String pattern) {
        if (text == null) {
            return null;
        }
        try {
            // Parsing is lenient and starts at the beginning of the text; trailing text after a
            // match can be ignored. For example, "2020-13-01" with "yyyy-MM-dd" reads as
            // 2021-01-01.
            return sdf(pattern).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    public static Date stringToDate(String text, String pattern) {
        return parseDate(text, pattern);
    }

    public static Date toDate(String text, String pattern) {
        return parseDate(text, pattern);
    }

    public static String dateToString(Date date, String pattern) {
        // A null date gives "" rather than throwing.
        return date == null ? "" : sdf(pattern).format(date);
    }

    public static String format(Date date, String pattern) {
        return dateToString(date, pattern);
    }

    /** A date(-time) text, read number by number, written in the pattern. */
    public static String format(String text, String pattern) {
        return reformat(text, pattern);
    }

    /** The text read with inPattern, written with outPattern ("" when it does not match). */
    public static String format(String text, String inPattern, String outPattern) {
        Date d = parseDate(text, inPattern);
        return d == null ? "" : sdf(outPattern).format(d);
    }

    public static String formateByDate(String text, String inPattern, String outPattern) {
        return format(text, inPattern, outPattern);
    }

    /** Today as "yyyy-MM-dd". */
    public static String currentMonth() {
        return currentTime();
    }

    /** Today as "yyyy-MM-dd". */
    public static String currentTime() {
        return currentTime("yyyy-MM-dd");
    }

    public static String currentTime(String pattern) {
        return sdf(pattern).format(new Date());
    }

    /** Now as "HH:mm". */
    public static String currentHourMinute() {
        return currentTime("HH:mm");
    }

    /** The date as "yyyy-MM-dd HH:mm". */
    public static String currentTimeDeatil(Date date) {
        return sdf("yyyy-MM-dd HH:mm").format(date);
    }

    /** Today as {year, month, day}. */
    public static String[] currentLDayyyy_mm_dd() {
        return currentTime("yyyy-MM-dd").split("-");
    }

    /** First day of the month (1-based) as "yyyy-MM-dd". */
    public static String getMonthStart(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return sdf("yyyy-MM-dd").format(c.getTime());
    }

    /** Last day of the month (1-based) as "yyyy-MM-dd". */
    public static String getMonthend(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        // getActualMaximum follows leap years. For example, 2024 and month 2 give "2024-02-29".
        c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
        return sdf("yyyy-MM-dd").format(c.getTime());
    }

    /** The first day of the month (1-based) as "yyyy-MM-dd". */
    public static String getCurrentTime(int year, int month) {
        return getMonthStart(year, month);
    }

    /** {year, month, day, ...}: the numbers of the date text. */
    public static String[] getYYYYMMDD(String date) {
        // The text is split on runs of non-digits, so "2020年1月2日" gives {"2020", "1", "2"}. A
        // leading non-digit gives an empty first element.
        return date == null ? new String[0] : date.trim().split("[^0-9]+");
    }

    /** True when begin is later than end (both read with the pattern). */
    public static boolean isBeginTimeBig(String begin, String end, String pattern) {
        Date b = parseDate(begin, pattern);
        Date e = parseDate(end, pattern);
        // False when either text is unreadable or the two are equal.
        return b != null && e != null && b.after(e);
    }

    /** The date moved by amount in the Calendar field, in the pattern. */
    public static String calculationOfDate(String date, int field, int amount, String pattern) {
        Date d = parseDate(date, pattern);
        if (d == null) {
            return date;
        }
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        // add clamps the day to the target month. For example, "2020-03-31" less one month gives
        // "2020-02-29".
        c.add(field, amount);
        return sdf(pattern).format(c.getTime());
    }

    public static String calculationMinuteOfDate(String date, int minutes, String pattern) {
        return calculationOfDate(date, Calendar.MINUTE, minutes, pattern);
    }

    public static String lastMonth(String date, String pattern) {
        return calculationOfDate(date, Calendar.MONTH, -1, pattern);
    }

    public static String nextMonth(String date, String pattern) {
        return calculationOfDate(date, Calendar.MONTH, 1, pattern);
    }

    public static String lastSevenDay(String date, String pattern) {
        return calculationOfDate(date, Calendar.DAY_OF_MONTH, -7, pattern);
    }

    public static String nextSevenDay(String date, String pattern) {
        return calculationOfDate(date, Calendar.DAY_OF_MONTH, 7, pattern);
    }

    /** Monday of the week of the "yyyy-MM-dd" date, as "yyyy-MM-dd". */
    public static String getFirstDayOfWeek(String date) {
        return weekDay(date, Calendar.MONDAY);
    }

    /** Sunday of the week (Monday to Sunday) of the "yyyy-MM-dd" date, as "yyyy-MM-dd". */
    public static String getLastDayOfWeek(String date) {
        return weekDay(date, Calendar.SUNDAY);
    }

    private static String weekDay(String date, int day) {
        Date d = parseDate(date, "yyyy-MM-dd");
        if (d == null) {
            return date;
        }
        Calendar c = Calendar.getInstance();
        // Monday is set as the first day before DAY_OF_WEEK is set, so a Sunday belongs to the
        // week that ends on it. For example, Sunday 2024-06-09 gives Monday 2024-06-03.
        c.setFirstDayOfWeek(Calendar.MONDAY);
        c.setTime(d);
        // Setting DAY_OF_WEEK moves the date within the same Monday-to-Sunday week.
        c.set(Calendar.DAY_OF_WEEK, day);
        return sdf("yyyy-MM-dd").format(c.getTime());
    }

    /** Seconds from end to begin (begin minus end), both read with the pattern; 0 when unreadable. */
    public static long timeDifferenceByBeginAndEndTime(String begin, String end, String pattern) {
        Date b = parseDate(begin, pattern);
        Date e = parseDate(end, pattern);
        if (b == null || e == null) {
            return 0;
        }
        // Positive when begin is later. For example, begin 10:30 and end 10:00 give 1800.
        return (b.getTime() - e.getTime()) / 1000;
    }

    /** The date of year, month (1-based), day, hour, minute. */
    public static Date getDate(int year, int month, int day, int hour, int minute) {
        Calendar c = Calendar.getInstance();
        // clear() leaves seconds and milliseconds at zero.
        c.clear();
        c.set(year, month - 1, day, hour, minute);
        return c.getTime();
    }
}
