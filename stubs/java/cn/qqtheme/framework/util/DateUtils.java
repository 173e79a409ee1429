// Stand-in for AndroidPicker (cn.qqtheme.framework) util DateUtils: parsing dates and splitting a span into parts.
package cn.qqtheme.framework.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    public static final int Second = 0;
    public static final int Minute = 1;
    public static final int Hour = 2;
    public static final int Day = 3;

    /**
     * One component of the span from startDate to endDate: Day gives whole days, Hour the hours left over
     * after the days (0-23), Minute the minutes left over after the hours (0-59), Second the seconds (0-59).
     */
    public static long calculateDifference(Date startDate, Date endDate, int type) {
        long ms = endDate.getTime() - startDate.getTime();
        switch (type) {
            case Day:
                return ms / 86400000L;
            case Hour:
                return ms % 86400000L / 3600000L;
            case Minute:
                return ms % 3600000L / 60000L;
            default:
                return ms % 60000L / 1000L;
        }
    }

    /** The date in text written as dateFormat; null when it does not parse. */
    public static Date parseDate(String dateStr, String dateFormat) {
        try {
            return new SimpleDateFormat(dateFormat, Locale.CHINA).parse(dateStr);
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }

    public static Date parseDate(String dateStr) {
        return parseDate(dateStr, "yyyy-MM-dd HH:mm:ss");
    }
}
