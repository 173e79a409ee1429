package com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.view.calendar;

import android.os.Build;

import com.welvenia.basic.Widget.timeLine.CalendarEntity;

/**
 * Lunar text of a day for the calendar cells: the lunar month's name ("正月", "闰四月" ...) on the
 * first day of a lunar month, else the lunar day ("初二" ... "三十"). Worked out by the system's
 * Chinese calendar, which Android has from API 24; older systems get an empty text.
 */
public final class LunarCalendar {
    private static final String[] MONTHS = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};
    private static final String[] DIGITS = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};
    private static final String[] TENS = {"初", "十", "廿", "三"};

    private LunarCalendar() {
    }

    public static String getLunarText(CalendarEntity calendar) {
        return getLunarText(calendar.getYear(), calendar.getMonth(), calendar.getDay());
    }

    /** month runs 1..12. */
    public static String getLunarText(int year, int month, int day) {
        // android.icu exists only from API 24.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return "";
        }
        android.icu.util.ChineseCalendar lunar = new android.icu.util.ChineseCalendar();
        // Noon keeps the instant well inside the day whatever the zone offset or daylight shift.
        lunar.setTimeInMillis(new java.util.GregorianCalendar(year, month - 1, day, 12, 0).getTimeInMillis());
        int lunarDay = lunar.get(android.icu.util.ChineseCalendar.DAY_OF_MONTH);
        if (lunarDay == 1) {
            boolean leap = lunar.get(android.icu.util.ChineseCalendar.IS_LEAP_MONTH) == 1;
            // ICU's MONTH is 0-based, so index 0 gives "正".
            return (leap ? "闰" : "") + MONTHS[lunar.get(android.icu.util.ChineseCalendar.MONTH)] + "月";
        }
        // Days 10, 20 and 30 need their own text: the formula below would give "十十" for day 10.
        if (lunarDay == 10) {
            return "初十";
        }
        if (lunarDay == 20) {
            return "二十";
        }
        if (lunarDay == 30) {
            return "三十";
        }
        // Day 23 gives TENS[2] + DIGITS[2] = "廿三"; day 5 gives "初五".
        return TENS[lunarDay / 10] + DIGITS[(lunarDay - 1) % 10];
    }
}
