/*
 * Static helpers convert between time strings, Date objects and millisecond or second counts, and
 * split durations into day, hour and minute parts by integer division. Each method builds its own
 * SimpleDateFormat, so no formatter state is shared between calls. Most parsing helpers catch the
 * failure, print it, and return a fallback (0, "", null, an all-zero array, or the current time)
 * rather than throwing. Some helpers chain together: withinScopeOfTime runs each input through
 * transferTime with the zone name from getCurrentTimeZone, then through str2Date.
 */
package com.welvenia.teach.android.course.mvp.MainUser;

import android.text.TextUtils;

import com.welvenia.teach.android.course.Utils.ToolsUtil;
import com.nostra13.universalimageloader.utils.L;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Random;
import java.util.TimeZone;

public class TimeUtil {


    /**
     * These products are computed in int and then widened to long. 1000*60*60 = 3,600,000 fits an
     * int, and DAY_TURN_MILLI equals 24 × 3,600,000.
     */
    public static final long HOUR_TURN_MILLI = 1000 * 60 * 60;
    public static final long MINUTE_TURN_MILLI = 1000 * 60;
    public static final long SECOND_TURN_MILLI = 1000;
    public static final long DAY_TURN_MILLI = 86400000;

    /**
     * Truncates to whole hours. For example, 5,400,000 ms gives 1.
     */
    public static long getHours(long time) {
        return time / HOUR_TURN_MILLI;
    }

    /**
     * Returns the minutes left over after whole hours. For example, 5,400,000 % 3,600,000 =
     * 1,800,000, and 1,800,000 / 60,000 = 30. Negative input gives negative parts, because Java's
     * % keeps the sign.
     */
    public static long getMinutesInHours(long time) {
        return (time % HOUR_TURN_MILLI) / MINUTE_TURN_MILLI;
    }

    public static long getSecondsInMinutes(long time) {
        return (time % MINUTE_TURN_MILLI) / SECOND_TURN_MILLI;
    }

    /**
     * Any value below 10 gets a leading "0". For example, 7 becomes "07" and 12 stays "12".
     */
    public static String getFillZero(long time) {
        if (time < 10) {
            return "0" + time;
        }
        return time + "";
    }

    /**
     * The 14-digit output uses the same pattern that str2Date and getDaySub parse, and it uses the
     * default time zone.
     */
    public static String getTimeStamp() { // 获取精确到秒的timeStamp
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");//20190305092417
        return sdf.format(new Date());


    }
    public static String getTimeStamp(String pattern) { // 按pattern格式获取当前时间
        // An invalid pattern makes the SimpleDateFormat constructor throw
        // IllegalArgumentException.
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        return sdf.format(new Date());
    }

    //获取距当前时间minus天的时间
    public static String getDate(int minus) {
        // The cast to long comes before the multiply, so the product cannot overflow int. For
        // example, minus = 30 gives 2,592,000,000 ms, which exceeds Integer.MAX_VALUE
        // (2,147,483,647). A negative minus goes back in time.
        long time = System.currentTimeMillis() + (long) minus * 24 * 60 * 60 * 1000;

        Date curDate = new Date();
        // If the shifted time is at or before the epoch, curDate keeps the current time.
        if (time > 0) {
            curDate.setTime(time);
        }

        return new SimpleDateFormat("yyyyMMddHHmmss").format(curDate);
    }

    /**
     * Whole days, truncated toward zero. For example, 20190301120000 to 20190303110000 is 47
     * hours, which gives 1. A parse failure returns 0.
     */
    public static long getDaySub(String beginDateStr, String endDateStr) {
        long day = 0;
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        java.util.Date beginDate;
        java.util.Date endDate;

        try {
            beginDate = format.parse(beginDateStr);
            endDate = format.parse(endDateStr);
            day = (endDate.getTime() - beginDate.getTime()) / (24 * 60 * 60 * 1000);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return day;
    }

    //获取时间差
    public static long getTimeDifference(String timeStart, String timeEnd) { //timeEnd-timeStart
        // Empty input and parse failure both return 0, so 0 cannot be told apart from equal times.
        if (TextUtils.isEmpty(timeStart) || TextUtils.isEmpty(timeEnd)) {
            return 0;
        }
        long diff = 0;
        // DateFormat.parse(String) does not have to consume the whole text, so trailing seconds
        // such as ":17" are ignored. For example, "2019-03-05 09:00" to "2019-03-05 10:30" gives
        // 5,400,000.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        java.util.Date beginDate;
        java.util.Date endDate;

        try {
            beginDate = df.parse(timeStart);
            endDate = df.parse(timeEnd);
            diff = (endDate.getTime() - beginDate.getTime());//返回毫秒数
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return diff;

    }

    //获取时间差
    public static long getTimeDifference(String timeStart, String timeEnd, String pattern) { //timeEnd-timeStart
        if (TextUtils.isEmpty(timeStart) || TextUtils.isEmpty(timeEnd)) {
            return 0;
        }
        long diff = 0;
        // Same as the version above, except the caller supplies the pattern. The result is
        // negative when timeEnd is earlier than timeStart.
        SimpleDateFormat df = new SimpleDateFormat(pattern);
        java.util.Date beginDate;
        java.util.Date endDate;

        try {
            beginDate = df.parse(timeStart);
            endDate = df.parse(timeEnd);
            diff = (endDate.getTime() - beginDate.getTime());//返回毫秒数
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return diff;

    }

    //string传络始化formate后返回format格式的string
    public static String getValueTime(String time, String formate) {
        //20180926000000
        SimpleDateFormat df2 = new SimpleDateFormat(formate);
        Date date = null;
        try {
            date = df2.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        SimpleDateFormat df = new SimpleDateFormat(formate);
        return df.format(date);
    }

    //string传络始化formate转换formatTo后返回formatTo格式的string
    public static String transformTime(String time, String formate, String formateTo) {
        // Converts between patterns. For example, "20190305092417" with yyyyMMddHHmmss to
        // yyyy-MM-dd gives "2019-03-05". Any exception, including a null time, returns null rather
        // than "".
        SimpleDateFormat format = new SimpleDateFormat(formate);
        SimpleDateFormat format1 = new SimpleDateFormat(formateTo);
        Date dDate = null;
        String time1 = null;
        try {
            dDate = format.parse(time);
            time1 = format1.format(dDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return time1;
    }

    /**
     * A parse failure is logged and null is returned. A null str throws NullPointerException,
     * which is not a ParseException, so it is not caught here.
     */
    public static Date str2Date(String str) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        Date date = null;
        try {
            date = sdf.parse(str);
        } catch (ParseException e) {
            L.e(e.getMessage());
            e.printStackTrace();
        }
        return date;
    }

    /**
     * return like这种+800的位移数
     *
     * @return
     */
    public static String getCurrentTimeZone() {
        // Gives the zone's short, non-daylight display name. The exact text depends on the zone
        // and locale.
        TimeZone tz = TimeZone.getDefault();
        return tz.getDisplayName(false, TimeZone.SHORT);
    }

    public static String transferTime(String longTimeStr, String formate, String formateTo, String timeEnd) {
        if (TextUtils.isEmpty(longTimeStr)) {
            return "";
        }
        SimpleDateFormat format = new SimpleDateFormat(formate);
        SimpleDateFormat format1 = new SimpleDateFormat(formateTo);
        // Only the parser gets the timeEnd zone, and format1 stays in the default zone. The input
        // is read as wall time in timeEnd and printed in the default zone. For example,
        // "2019-03-05 01:00:00" read in GMT prints as "20190305090000" on a GMT+08:00 device.
        // TimeZone.getTimeZone falls back to GMT for an ID it cannot recognize.
        format.setTimeZone(TimeZone.getTimeZone(timeEnd));//设置要时间要显示的地区
        Date date = null;
        try {
            date = format.parse(longTimeStr);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        return format1.format(date);
    }

    //判断时间是否在开始时间与结束时间之间
    public static boolean withinScopeOfTime(String longTimeStr, String beginTime, String endTime) {
        // An empty longTimeStr means now. Otherwise all three inputs must match "yyyy-MM-dd
        // HH:mm:ss". A failed conversion becomes "" in transferTime and then null in str2Date, and
        // the null check below turns that into false.
        Date currentTime = null;
        if (TextUtils.isEmpty(longTimeStr)) {
            currentTime = new Date();//获取当前时间
        } else {
            currentTime = TimeUtil.str2Date(TimeUtil.transferTime(longTimeStr, "yyyy-MM-dd HH:mm:ss", "yyyyMMddHHmmss", TimeUtil.getCurrentTimeZone())); //将传进来的业务时间转成当前时区的页面显示时间;
        }
        if (TextUtils.isEmpty(beginTime) || TextUtils.isEmpty(endTime)) {
            return false;
        }
        Date begin = TimeUtil.str2Date(TimeUtil.transferTime(beginTime, "yyyy-MM-dd HH:mm:ss", "yyyyMMddHHmmss", TimeUtil.getCurrentTimeZone())); //将传进来的业务时间转成当前时区的页面显示时间;
        Date end = TimeUtil.str2Date(TimeUtil.transferTime(endTime, "yyyy-MM-dd HH:mm:ss", "yyyyMMddHHmmss", TimeUtil.getCurrentTimeZone()));
        if (currentTime == null || begin == null || end == null) {
            return false;
        }
        // Both bounds are exclusive, so a time exactly equal to begin or end returns false.
        return currentTime.getTime() - begin.getTime() > 0 && end.getTime() - currentTime.getTime() > 0;
    }

    /**
     * date>yyyyMMdd>field
     *
     * @param date
     * @param format
     * @return
     */
    public static String transferTimeFromDate(Date date, String format) {
        // A null date returns "" instead of throwing.
        if (null != date) {
            SimpleDateFormat format2 = new SimpleDateFormat(format);
            return format2.format(date);
        }
        return "";
    }

    /**
     * 毫秒数转日期
     *
     * @param ms
     * @return
     */
    public static String secondToDate(long ms) {

        // 1000*60*60*24 = 86,400,000 fits an int, and multiplying by the long days keeps the
        // arithmetic in long. For example, 90,061,000 ms splits into 1 day, 1 hour, 1 minute and 1
        // second. The returned text uses only days, hours and minutes.
        long days = ms / (1000 * 60 * 60 * 24);
        long hours = (ms - (days * (1000 * 60 * 60 * 24))) / (1000 * 60 * 60);
        long minutes = (ms - (days * (1000 * 60 * 60 * 24)) - (hours * (1000 * 60 * 60))) / (1000 * 60);
        long second = (ms - (days * (1000 * 60 * 60 * 24)) - (hours * (1000 * 60 * 60)) - (minutes * (1000 * 60))) / 1000;
        long m = ms - (days * (1000 * 60 * 60 * 24)) - (hours * (1000 * 60 * 60)) - (minutes * (1000 * 60)) - second * 1000;

        String days0 = days < 10 ? "0" + days : "" + days;
        String hours0 = hours < 10 ? "0" + hours : "" + hours;
        String minutes0 = minutes < 10 ? "0" + minutes : "" + minutes;
        String second0 = second < 10 ? "0" + second : "" + second;
        String m0 = m < 10 ? "0" + m : "" + m;
        m0 = m < 100 ? "0" + m0 : "" + m0;
        return days + "天" + hours + "小时" + minutes + "分钟";
    }

    /**
     * 毫秒数转日期
     *
     * @param ms
     * @return
     */
    public static String secondToDate1(long ms) {

        // Leading zero units are dropped. 3,660,000 ms gives "1小时1分钟", and 59,000 ms gives "0分钟".
        // Once days > 0, hours always appear, even when they are 0.
        long days = ms / (1000 * 60 * 60 * 24);
        long hours = (ms - (days * (1000 * 60 * 60 * 24))) / (1000 * 60 * 60);
        long minutes = (ms - (days * (1000 * 60 * 60 * 24)) - (hours * (1000 * 60 * 60))) / (1000 * 60);
        long second = (ms - (days * (1000 * 60 * 60 * 24)) - (hours * (1000 * 60 * 60)) - (minutes * (1000 * 60))) / 1000;
        long m = ms - (days * (1000 * 60 * 60 * 24)) - (hours * (1000 * 60 * 60)) - (minutes * (1000 * 60)) - second * 1000;

        String days0 = days < 10 ? "0" + days : "" + days;
        String hours0 = hours < 10 ? "0" + hours : "" + hours;
        String minutes0 = minutes < 10 ? "0" + minutes : "" + minutes;
        String second0 = second < 10 ? "0" + second : "" + second;
        String m0 = m < 10 ? "0" + m : "" + m;
        m0 = m < 100 ? "0" + m0 : "" + m0;
        if (days == 0 && hours == 0) {
            return minutes + "分钟";
        } else {
            if (days == 0) {
                return hours + "小时" + minutes + "分钟";
            } else {
                return days + "天" + hours + "小时" + minutes + "分钟";
            }
        }
    }

    /**
     * 返回周几
     */
    public static String getWeek(String datas) {
        // If parsing fails, c keeps the current time, so today's weekday is returned. Exactly one
        // branch below matches. For example, "2019-03-05" gives "周二".
        String weeks = "";
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        try {
            c.setTime(format.parse(datas));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (c.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
            weeks += ("" + "周日");
        }
        if (c.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY) {
            weeks += ("周一");
        }
        if (c.get(Calendar.DAY_OF_WEEK) == Calendar.TUESDAY) {
            weeks += ("周二");
        }
        if (c.get(Calendar.DAY_OF_WEEK) == Calendar.WEDNESDAY) {
            weeks += ("周三");
        }
        if (c.get(Calendar.DAY_OF_WEEK) == Calendar.THURSDAY) {
            weeks += ("周四");
        }
        if (c.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY) {
            weeks += ("周五");
        }
        if (c.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY) {
            weeks += ("周六");
        }

        return weeks;
    }

    /*
     * 功能:判断两个时间的大小
     *
     * */
    public static boolean timeCompare(String date1, String date2) {

        // Returns true when date2 is on the same day as date1 or later. Returns false when it is
        // earlier or either date fails to parse.
        java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyy-MM-dd");

        java.util.Date test1;

        java.util.Date test2;

        try {
            test1 = sdf.parse(date1);

            test2 = sdf.parse(date2);
            if (test2.getTime() < test1.getTime()) {
                return false;

            } else if (test2.getTime() == test1.getTime()) {

                return true;
            } else if (test2.getTime() > test1.getTime()) {

                return true;
            }

        } catch (Exception e) {

            e.printStackTrace();
        }

        return false;
    }

    /**
     * 比较两个时间的大小,日期格式必须要传
     *
     * @param engTime
     * @param starTime
     * @param pattern
     * @return
     */
    public static int timeContrast(String engTime, String starTime, String pattern) {
        // Note the argument order. The method returns 1 when starTime is before engTime, 2 when
        // they are equal, 3 when it is after, and 0 on a parse failure.
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        java.util.Date test1;
        java.util.Date test2;
        try {
            test1 = sdf.parse(engTime);
            test2 = sdf.parse(starTime);
            if (test2.getTime() < test1.getTime()) {
                return 1;

            } else if (test2.getTime() == test1.getTime()) {

                return 2;
            } else if (test2.getTime() > test1.getTime()) {

                return 3;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static int timeContrast(Date engTime, Date starTime) {
        // Uses the same codes as the String version. A null argument throws NullPointerException,
        // which the catch turns into 0.
        try {
            if (starTime.getTime() < engTime.getTime()) {

                return 1;
            } else if (starTime.getTime() == engTime.getTime()) {

                return 2;
            } else if (starTime.getTime() > engTime.getTime()) {

                return 3;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static int getCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    //获取当前时间戳精确到秒
    public static int getCurrentSecond() {
        // Milliseconds are truncated to whole seconds before the cast to int.
        return (int) (System.currentTimeMillis() / 1000);
    }

    /**
     * Builds count random decimal digits and parses them, so leading zeros collapse ("007" becomes
     * 7). Any draw of 65535 or more is redrawn recursively, so the result lies in 0..65534. For
     * example, with count = 5, a draw of "70312" is retried. A count of 0 makes parseInt("") throw
     * NumberFormatException.
     */
    public static int getRandomInt(int count) {
        Random random = new Random();

        StringBuffer sb = new StringBuffer();

        for (int i = 0; i < count; i++) {
            int number = random.nextInt(10);// 这里一次生成1个，也可以一次多个的。
            sb.append("0123456789".charAt(number));
        }
        int a = Integer.parseInt(sb.toString());
        if (a != -1 && a >= 65535) {
            return getRandomInt(count);
        } else {
            return a;
        }

    }

    /**
     * Any exception, including one from a null or badly formatted string, returns 0.
     */
    public static long Date2ms(String TestDate) {
        SimpleDateFormat FORMATTER = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");
        try {
            java.util.Date date = FORMATTER.parse(TestDate);
            return date.getTime();

        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * dt is in seconds. For example, 90061 gives day 1, hour 1, minute 1, second 1, which is
     * "1天1小时1分钟". Below one hour, seconds are shown instead: 125 gives "2分5秒".
     */
    public static String reMainCountDownTime(int dt) {

        int day = dt / (24 * 3600);
        int dateMain = dt - day * 24 * 3600;
        int hour = dateMain / 3600;
        int timeMain = dateMain - hour * 3600;
        int minute = timeMain / 60;
        int second = timeMain - minute * 60;

        if (day >= 1) {
            return day + "天" + hour + "小时" + minute + "分钟";
        } else if (hour >= 1) {
            return hour + "小时" + minute + "分钟";
        } else {
            return minute + "分" + second + "秒";
        }
    }

    /**
     * Computes date1 minus date2. When date1 is earlier, every part comes out negative.
     */
    public static String getDatePoor(Date date1, Date date2) {

        long diff = date1.getTime() - date2.getTime();
        long days = diff / (1000 * 60 * 60 * 24);
        long hours = (diff - days * (1000 * 60 * 60 * 24))
                / (1000 * 60 * 60);
        long minutes = (diff - days * (1000 * 60 * 60 * 24) - hours
                * (1000 * 60 * 60))
                / (1000 * 60);
        return "" + days + "天" + hours + "小时" + minutes + "分";
    }

    /**
     * Parses with the caller's pattern and returns null on failure.
     */
    public static Date strTimeContrast(String groupCreateTime, String format) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        try {
            return simpleDateFormat.parse(groupCreateTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Uses the same split as getDatePoor, but returns {days, hours, minutes} as ints.
     */
    public static int[] getTwoDataDiff(Date date1, Date date2) {

        int a[] = new int[3];
        long diff = date1.getTime() - date2.getTime();
        long days = diff / (1000 * 60 * 60 * 24);
        long hours = (diff - days * (1000 * 60 * 60 * 24))
                / (1000 * 60 * 60);
        long minutes = (diff - days * (1000 * 60 * 60 * 24) - hours
                * (1000 * 60 * 60))
                / (1000 * 60);
        a[0] = new Long(days).intValue();
        a[1] = new Long(hours).intValue();
        a[2] = new Long(minutes).intValue();
        return a;
    }

    /**
     * 两个时间相差距离多少天多少小时多少分钟
     *
     * @param str1 时间参数 1 格式：1990-01-01 12:00:00
     * @param str2 时间参数 2 格式：2009-01-01 12:00:00
     * @return int[] 返回值为：{天, 时, 分}
     */
    public static int[] diffDays(String str1, String str2,
                                         String formatStr) {
        // Computes str1 minus str2. For example, "2019-03-02 13:30:00" minus "2019-03-01 12:00:00"
        // is 25.5 hours, which gives {1, 1, 30}. Any failure returns {0, 0, 0}.
        int diff[] = new int[3];
        DateFormat sdf = new SimpleDateFormat(formatStr);
        Date date = null;
        try {
            date = sdf.parse(str1);
            java.util.Date mydate = sdf.parse(str2);
            long day, hour, min;
            long diffs = date.getTime() - mydate.getTime();
            day = diffs / (24 * 60 * 60 * 1000);
            hour = (diffs / (60 * 60 * 1000) - day * 24);
            min = ((diffs / (60 * 1000)) - day * 24 * 60 - hour * 60);
            diff[0] = new Long(day).intValue();
            diff[1] = new Long(hour).intValue();
            diff[2] = new Long(min).intValue();
            return diff;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return diff;
    }


    //秒级时间戳转yyyy-MM-dd格式日期
    public static String getDateFromSeconds(String ts) {
        // A null ts returns a single space.
        String timeStr = " ";

        if (ts == null)
            return timeStr;

        // dt starts as now, so a ts that is not a number yields today's date.
        Date dt = new Date();

        try
        {
            // Seconds are turned into milliseconds. For example, "86400" is one day after the
            // epoch, and it is formatted in the default zone.
            long i = Long.parseLong(ts) * 1000L;
            dt.setTime(i);
        }
        catch (NumberFormatException nfex) {
        }

        timeStr = new SimpleDateFormat("yyyy-MM-dd").format(dt);

        return timeStr;
    }


    //展示周几
    public static String dataAddWeek(String datas) {

        // Expects the text as date, space, time. The result places the ToolsUtil weekday between
        // the first two pieces. Text without a space returns "".
        String weekForOtherType = ToolsUtil.getWeekForOtherType(datas);
        String[] split = datas.split(" ");

        if (split.length > 1) {
            return split[0] + " " + weekForOtherType + " " + split[1];
        } else {
            return "";
        }


    }

    //展示周几
    public static String dataSplieWeek(String datas, String index) {

        // Appends the separator and the weekday after the whole input, unchanged.
        String weekForOtherType = ToolsUtil.getWeekForOtherType(datas);

        return datas + index + weekForOtherType;


    }

    public static String dataSplieWeek(String datas) {

        // Defaults the separator to a single space.
        return dataSplieWeek(datas, " ");

    }

}
