/*
 * Static helpers that convert between millisecond counts, Date objects and date strings in
 * SimpleDateFormat patterns, compare or subtract parsed dates, and render durations as
 * day/hour/minute or clock-style text. Every method that parses or formats builds its own
 * SimpleDateFormat, so no formatter state is shared between calls. A ParseException is caught
 * inside each parsing method and turned into a fallback value such as 0, an empty string, null or
 * false rather than thrown. withinScopeOfTime chains transferTime and str2Date, and the duration
 * splitters share the millisecond unit constants declared at the top.
 */
package com.welvenia.basic.Utils;

import android.text.TextUtils;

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
     * Millisecond units, each built from the one before: 1000, 60000, 3600000 and 86400000. They
     * are long so that products such as day * DAY_TURN_MILLI are computed in long arithmetic.
     */
    public static final long SECOND_TURN_MILLI = 1000;
    public static final long MINUTE_TURN_MILLI = 60 * SECOND_TURN_MILLI;
    public static final long HOUR_TURN_MILLI = 60 * MINUTE_TURN_MILLI;
    public static final long DAY_TURN_MILLI = 24 * HOUR_TURN_MILLI;

    /**
     * Whole hours in a millisecond count, truncated and not wrapped at 24, so 90000000 ms gives
     * 25.
     */
    public static long getHours(long time) {
        return time / HOUR_TURN_MILLI;
    }

    /**
     * Minute field within the hour: % drops whole hours before dividing, e.g. 5430000 ms leaves
     * 1830000 after % 3600000, giving 30.
     */
    public static long getMinutesInHours(long time) {
        return time % HOUR_TURN_MILLI / MINUTE_TURN_MILLI;
    }

    /**
     * Second field within the minute by the same pattern: 5430000 % 60000 is 30000, giving 30.
     */
    public static long getSecondsInMinutes(long time) {
        return time % MINUTE_TURN_MILLI / SECOND_TURN_MILLI;
    }

    /**
     * Pads to two digits only below 10, so 7 gives 07 and 123 stays 123.
     */
    public static String getFillZero(long i) {
        if (i < 10) {
            return "0" + i;
        } else {
            return "" + i;
        }
    }

    /**
     * Current time in the default zone as year, month, day, hour, minute and second digits with no
     * separators; getDate, getDaySub and str2Date read or write this same pattern.
     */
    public static String getTimeStamp() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        Date date = new Date();
        return sdf.format(date);
    }

    /**
     * Same as the no-argument form but with a caller-supplied pattern; an invalid pattern makes
     * the SimpleDateFormat constructor throw IllegalArgumentException, which nothing here catches.
     */
    public static String getTimeStamp(String strDateFormat) {
        SimpleDateFormat sdf = new SimpleDateFormat(strDateFormat);
        Date date = new Date();
        return sdf.format(date);
    }


    /**
     * 获取多少天后的日期
     * 基于当前日期
     *
     * @param day 天数
     * @return yyyyMMddHHmmss
     */
    public static String getDate(int day) {
        // Shifts now by day whole days, and a negative day goes back; day is widened to long by
        // the multiply with DAY_TURN_MILLI. If the shifted instant is not positive, the Date keeps
        // the current time instead.
        long ms = System.currentTimeMillis() + day * DAY_TURN_MILLI;
        Date date = new Date();
        if (ms > 0) {
            date.setTime(ms);
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        return sdf.format(date);
    }

    /**
     * 获取两个日期的差值，返回相差多少天
     * yyyyMMddHHmmss
     *
     * @param start
     * @param end
     * @return
     */
    public static long getDaySub(String start, String end) {
        // Whole days from start to end, truncated toward zero, so 47 hours apart gives 1 and an
        // end before start gives a negative count. If either string fails to parse, 0 is returned.
        long day = 0;
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        Date date = null;
        Date mydate = null;
        try {
            date = format.parse(start);
            mydate = format.parse(end);
            day = (mydate.getTime() - date.getTime()) / DAY_TURN_MILLI;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return day;
    }


    /***
     * 获取两个时间差
     * @param start  2018-04-16 19:16
     * @param end   2018-04-27 20:18
     * @return
     */
    public static long getTimeDifference(String start, String end) {
        // Millisecond difference end minus start for yyyy-MM-dd HH:mm strings, e.g. 09:16 to 10:30
        // on one day gives 4440000. Null or empty input and a parse failure also give 0, so 0
        // cannot tell equal times from bad input.
        long day = 0;
        if (TextUtils.isEmpty(start) || TextUtils.isEmpty(end))
            return day;

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date begin = null;
        Date last = null;
        try {
            begin = format.parse(start);
            last = format.parse(end);
            day = last.getTime() - begin.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return day;
    }

    /***
     * 获取两个时间差
     */
    public static long getTimeDifference(String start, String end, String str) {
        // Same calculation as the two-argument form, with the pattern passed in str.
        long day = 0;
        if (TextUtils.isEmpty(start) || TextUtils.isEmpty(end))
            return day;

        SimpleDateFormat format = new SimpleDateFormat(str);
        Date begin = null;
        Date last = null;
        try {
            begin = format.parse(start);
            last = format.parse(end);
            day = last.getTime() - begin.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return day;
    }


    /***
     * 获取当前输入格式的时间  <br/>
     * getValueTime("2018-04-23 09:16","yyyy-MM-dd HH:mm")<br/>
     * return 2018-04-23 09:16   yyyy-MM-dd HH:mm 要相等 <br/>
     * @param str
     * @param getStr  yyyy-MM-dd HH:mm
     * @return
     */
    public static String getValueTime(String str, String getStr) {
        // Parses str with getStr and formats it back with the same pattern, which normalises the
        // text: with HH:mm the input 9:5 comes back as 09:05. A parse failure gives an empty
        // string.
        String day = "";
        SimpleDateFormat format = new SimpleDateFormat(getStr);
        Date date = null;
        try {
            date = format.parse(str);
            format = new SimpleDateFormat(getStr);
            day = format.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return day;
    }

    /**
     * transformTime("2018-04-23 09:16","yyyy-MM-dd HH:mm","yyyy-MM-dd HH:mm")
     * return  2018-04-23 09:16
     *
     * @param time
     * @param sta
     * @param ends
     * @return
     */
    public static String transformTime(String time, String sta, String ends) {
        // Parses time with pattern sta and writes it with pattern ends, e.g. 0916 read as HHmm and
        // written as HH:mm gives 09:16. Any exception inside the try, including a parse failure,
        // leaves the result null.
        SimpleDateFormat dateFormat = new SimpleDateFormat(sta);
        SimpleDateFormat toDateFormat = new SimpleDateFormat(ends);
        String date = null;
        try {
            date = toDateFormat.format(dateFormat.parse(time));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }

    /***
     *  字符串转date
     *  返回类型默认 yyyyMMddHHmmss
     * @param str
     * @return
     */
    public static Date str2Date(String str) {
        // Reads yyyyMMddHHmmss in the default zone; on failure it logs the message and returns
        // null, and withinScopeOfTime relies on that null.
        Date date = null;
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        try {
            date = format.parse(str);
        } catch (ParseException e) {
            L.e(e.getMessage());
            e.printStackTrace();
        }
        return date;
    }

    /***
     *  通过当前系统获取 GMT时区
     *  displayName(false, 0))  返回时区：GMT+08:00--正数是东， 负数是西。
     * @return  返回时区：   GMT+08:00--正数是东， 负数是西。
     */
    public static String getCurrentTimeZone() {
        // Short zone name without daylight saving; withinScopeOfTime passes it through
        // transferTime to TimeZone.getTimeZone, which yields GMT for an ID it does not recognise.
        return TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT);
    }


    /***
     * 转换时区   根据服务器传过来的字符串做调整 会出现异常
     * @param dataString  当前时间
     * @param oldFormat   当前
     * @param formatStr   要转换出的
     * @param yourTimeZone  时区
     * @return 默认转换
     */
    public static String transferTime(String dataString, String oldFormat, String formatStr, String yourTimeZone) {
        // Only the input formatter gets yourTimeZone, so dataString is read as clock time in that
        // zone and written with formatStr in the default zone. E.g. with yourTimeZone GMT+00:00
        // and default zone GMT+08:00, 10:00 becomes 18:00. Null or empty input and a parse failure
        // both give an empty string.
        if(TextUtils.isEmpty(dataString)){
            return "";
        }
        SimpleDateFormat format = new SimpleDateFormat(oldFormat);
        SimpleDateFormat formatStr2 = new SimpleDateFormat(formatStr);
        format.setTimeZone(TimeZone.getTimeZone(yourTimeZone));
        Date date = null;
        try {
            date = format.parse(dataString);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        return formatStr2.format(date);
    }



    /***
     * dataString  --->对象
     *
     * @param dataString
     * @return
     */
    public static boolean withinScopeOfTime(String dataString, String startTime, String endTime) {
         // An empty dataString means now; otherwise it and both bounds are read as yyyy-MM-dd
         // HH:mm:ss, passed through transferTime with the default zone's name, so the clock text
         // stays the same when that name resolves to the default zone, and parsed back by
         // str2Date.
         Date date = null;
            if (TextUtils.isEmpty(dataString)){
                date = new Date();
            }else {
                dataString = transferTime(dataString,"yyyy-MM-dd HH:mm:ss", "yyyyMMddHHmmss", TimeUtil.getCurrentTimeZone());
                date = TimeUtil.str2Date(dataString);
            }

        if (TextUtils.isEmpty(endTime)||TextUtils.isEmpty(startTime))return false;
        endTime = transferTime(endTime,"yyyy-MM-dd HH:mm:ss", "yyyyMMddHHmmss", TimeUtil.getCurrentTimeZone());
        startTime = transferTime(startTime,"yyyy-MM-dd HH:mm:ss", "yyyyMMddHHmmss", TimeUtil.getCurrentTimeZone());
        Date endDate = TimeUtil.str2Date(endTime);
        Date startDate = TimeUtil.str2Date(startTime);
        // transferTime returns an empty string on bad input and str2Date turns that into null, so
        // this check maps any malformed value to false.
        if (date == null || startDate == null || endDate == null) return false;

        // Both bounds are exclusive: a date equal to startTime or endTime counts as outside.
        return  date.getTime()-startDate.getTime()>0&&endDate.getTime()-date.getTime()>0;
    }

    /***
     * 将date对象 转换为指定格式的日期字符串
     * @param date
     * @param format
     * @return
     */
    public static String transferTimeFromDate(Date date,String format) {
        // A null date gives an empty string instead of throwing.
        if (date !=null) {
            SimpleDateFormat formatStr2 = new SimpleDateFormat(format);
            return formatStr2.format(date);
        }
        return "";
    }

    /***
     * 毫秒 转天 时 分
     * @param mss
     * @return 返回 11天1小时30分钟
     */
    public static String secondToDate(long mss) {
        // Splits mss into days, hours, minutes, seconds and milliseconds by subtracting each
        // larger unit before dividing. Only days, hours and minutes reach the result, unpadded, so
        // 95400000 ms gives 1天2小时30分钟 and seconds are dropped.
        long days = mss / (1000 * 60 * 60 * 24);
        long hours = (mss - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
        long minutes = (mss - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60)) / (1000 * 60);
        long seconds = (mss - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60) - minutes * (1000 * 60)) / 1000;
        long mill = mss - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60) - minutes * (1000 * 60) - seconds * 1000;

        String strDay = days < 10 ? "0" + days : "" + days;
        String strHour = hours < 10 ? "0" + hours : "" + hours;
        String strMinute = minutes < 10 ? "0" + minutes : "" + minutes;
        String strSecond = seconds < 10 ? "0" + seconds : "" + seconds;
        String strMill = mill < 10 ? "0" + mill : "" + mill;
        strMill = mill < 100 ? "0" + strMill : "" + strMill;
        return days + "天" + hours + "小时"+ minutes+"分钟";
    }

    /***
     * 毫秒 转天 时 分
     * @param mss
     * @return 返回 11天1小时30分钟
     */
    public static String secondToDate1(long mss) {
        // Same split as secondToDate; only the choice of output text differs.
        long days = mss / (1000 * 60 * 60 * 24);
        long hours = (mss - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
        long minutes = (mss - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60)) / (1000 * 60);
        long seconds = (mss - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60) - minutes * (1000 * 60)) / 1000;
        long mill = mss - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60) - minutes * (1000 * 60) - seconds * 1000;

        String strDay = days < 10 ? "0" + days : "" + days;
        String strHour = hours < 10 ? "0" + hours : "" + hours;
        String strMinute = minutes < 10 ? "0" + minutes : "" + minutes;
        String strSecond = seconds < 10 ? "0" + seconds : "" + seconds;
        String strMill = mill < 10 ? "0" + mill : "" + mill;
        strMill = mill < 100 ? "0" + strMill : "" + strMill;
        // Leading zero units are dropped: under an hour only minutes, under a day hours and
        // minutes, e.g. 5400000 ms gives 1小时30分钟. A zero hour after a non-zero day still prints,
        // so 86460000 ms gives 1天0小时1分钟.
        if(days == 0 && hours == 0){
            return  minutes + "分钟";
        }else if(days == 0){
            return  hours + "小时"+ minutes+"分钟";
        }else{
            return days + "天" + hours + "小时"+ minutes+"分钟";
        }
    }

    /**
     * 根据日期转换成星期
     *
     * @param strDate YYYY-MM-DD
     * @return
     */
    public static String getWeek(String strDate) {
        // Maps a yyyy-MM-dd string to a weekday label from Sunday to Saturday. If parsing fails,
        // the Calendar keeps its current time and today's weekday is returned. Exactly one of the
        // seven checks matches any DAY_OF_WEEK value.
        String strade = "";
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal = Calendar.getInstance();
        try {
            cal.setTime(format.parse(strDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
            strade = strade + "周日";
        }
        if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY) {
            strade = strade + "周一";
        }
        if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.TUESDAY) {
            strade = strade + "周二";
        }
        if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.WEDNESDAY) {
            strade = strade + "周三";
        }
        if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.THURSDAY) {
            strade = strade + "周四";
        }
        if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY) {
            strade = strade + "周五";
        }
        if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY) {
            strade = strade + "周六";
        }
        return strade;
    }

    /**
     * 对比两个日期大小
     *
     * @param DATE1
     * @param DATE2
     * @return
     */
    public static boolean timeCompare(String DATE1, String DATE2) {
        // True when DATE2 is on or after DATE1 at day precision; false when DATE2 is earlier or
        // either string fails to parse.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date dt1 = df.parse(DATE1);
            Date dt2 = df.parse(DATE2);
            if (dt2.getTime() < dt1.getTime()) {
                return false;
            } else if (dt2.getTime() == dt1.getTime()) {
                return true;
            } else if (dt2.getTime() > dt1.getTime()) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 自定义 时间大小对比
     *
     * @param DATE1
     * @param DATE2
     * @return 1:date1>date2
     * 2:date1==date2
     * 3:date1<date2
     * 0:或其他情况
     */
    public static int timeContrast(String DATE1, String DATE2, String timeFmt) {
        // Codes describe DATE1 against DATE2: 1 when DATE1 is later, 2 when equal, 3 when DATE1 is
        // earlier, 0 when parsing fails. E.g. with HH:mm, 10:00 against 09:00 gives 1.
        SimpleDateFormat df = new SimpleDateFormat(timeFmt);
        try {
            Date dt1 = df.parse(DATE1);
            Date dt2 = df.parse(DATE2);
            if (dt2.getTime() < dt1.getTime()) {
                return 1;
            } else if (dt2.getTime() == dt1.getTime()) {
                return 2;
            } else if (dt2.getTime() > dt1.getTime()) {
                return 3;
            } else {
                return 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 自定义 时间大小对比
     *
     * @param dt1
     * @param dt2
     * @return 1:date1>date2
     * 2:date1==date2
     * 3:date1<date2
     * 0:或其他情况
     */
    public static int timeContrast(Date dt1, Date dt2) {
        // Same codes for Date objects; a null argument raises NullPointerException, which the
        // catch turns into 0.
        try {
            if (dt2.getTime() < dt1.getTime()) {
                return 1;
            } else if (dt2.getTime() == dt1.getTime()) {
                return 2;
            } else if (dt2.getTime() > dt1.getTime()) {
                return 3;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * @return 返回当前年份
     */
    public static int getCurrentYear() {

        // Year field of a Calendar in the default zone and locale.
        return Calendar.getInstance().get(Calendar.YEAR);

    }

    /**
     * @return 返回当前计算机秒数
     */
    public static int getCurrentSecond() {
        // Epoch seconds truncated by integer division, then cast to int, which holds counts up to
        // 2147483647.
        int second = (int) (System.currentTimeMillis() / 1000); //current second[s]
        return second;
    }

    /**
     * 获取随机的整数
     *
     * @param randomLen 生成随机数的位数
     * @return
     */
    public static int getRandomInt(int randomLen) {
        // Builds randomLen random decimal digits, leading zeros allowed, and parses them, so 00420
        // gives 420. Any value of 65535 or more is drawn again by recursion, keeping the result
        // between 0 and 65534. A randomLen of 0 parses an empty string, which throws
        // NumberFormatException.
        Random random = new Random();
        String base = "0123456789";
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < randomLen; i++) {
            int number = random.nextInt(base.length());
            sb.append(base.charAt(number));
        }
        Integer uuid = Integer.parseInt(sb.toString());

        if (uuid != -1 && uuid >= 65535) {
            return getRandomInt(randomLen); // 超出范围则重新生成
        }

        return uuid;
    }


    /***
     * 时间转毫秒
     * @param times 2018-08-22 21:07:56
     * @return
     */
    public static long Date2ms(String times) {
        // Epoch milliseconds for a yyyy-MM-dd HH:mm:ss string in the default zone; any exception,
        // including null or unparsable input, returns 0.
        long second = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {

            Date date = sdf.parse(times);
            second = date.getTime();
        } catch (Exception e) {

        }
        return second;
    }


    /***
     * 重要事件 倒计时
     * @param second
     * @return
     */
    public static String reMainCountDownTime(int second){
        // Peels off whole days, then hours, then minutes from a count of seconds. The largest
        // non-zero unit picks the format: days keep hours and minutes, hours keep minutes, and
        // below an hour minutes and seconds show. E.g. 90061 gives 1天1小时1分钟 and 125 gives 2分5秒.
        int IMPORT_EVENT_DATE_UNIT=86400;   //1天
        int IMPORT_EVENT_HOUR_UNIT=3600;    //1小时
        int IMPORT_EVENT_MINUTE_UNIT=60;    //1分钟

        int d = second / IMPORT_EVENT_DATE_UNIT;
        second = second - d * IMPORT_EVENT_DATE_UNIT;
        int h = second / IMPORT_EVENT_HOUR_UNIT;
        second = second - h * IMPORT_EVENT_HOUR_UNIT;
        int m = second / IMPORT_EVENT_MINUTE_UNIT;
        int s = second - m * IMPORT_EVENT_MINUTE_UNIT;

        if (d >= 1) {
            return d + "天" + h + "小时" + m + "分钟";
        } else if (h >= 1) {
            return h + "小时" + m + "分钟";
        }
        return m + "分" + s + "秒";
    }

    /***
     *  传入date return 几天几小时几分钟
     * @param d1 2018 06 13 13:15  当前时间
     * @param d2 2018 06 13 13:15  目标时间
     * @return
     */
    public static String getDatePoor(Date d1, Date d2) {
        //毫秒
        long diff = d1.getTime() - d2.getTime();
        // % keeps hours within the day and minutes within the hour. A d2 later than d1 gives
        // negative fields because Java division and % keep the sign, e.g. minus 90 minutes gives
        // 0天-1小时-30分.
        long days = diff / TimeUtil.DAY_TURN_MILLI;
        long hours = (diff % TimeUtil.DAY_TURN_MILLI) / TimeUtil.HOUR_TURN_MILLI;
        long minutes = (diff % TimeUtil.HOUR_TURN_MILLI) / TimeUtil.MINUTE_TURN_MILLI;
        StringBuilder times = new StringBuilder();
        times.append(days + "天");
        times.append(hours + "小时");
        times.append(minutes + "分");
        return times.toString();
    }


    /**
     * 传入时间格式  转换为date   ("yyyy-MM-dd HH:mm","yyyy-MM-dd","HH:mm")
     *
     * @param data
     * @param dataType
     * @return
     */
    public static Date strTimeContrast(String data, String dataType) {
        // Returns null on a parse failure. With a time-only pattern such as HH:mm the date part
        // falls back to the epoch day, so such Dates only compare meaningfully with each other.
        SimpleDateFormat format = new SimpleDateFormat(dataType);
        try {
            return format.parse(data);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }


    public static int[] getTwoDataDiff(Date nowTime, Date endTime) {

        // Same day, hour and minute split as getDatePoor, returned in that order as ints; intValue
        // is exact while each count fits in an int.
        long diff = nowTime.getTime() - endTime.getTime();
        int[] diffResult = new int[3];
        long days = diff / TimeUtil.DAY_TURN_MILLI;
        long hours = (diff % TimeUtil.DAY_TURN_MILLI) / TimeUtil.HOUR_TURN_MILLI;
        long minutes = (diff % TimeUtil.HOUR_TURN_MILLI) / TimeUtil.MINUTE_TURN_MILLI;
        diffResult[0] = new Long(days).intValue();
        diffResult[1] = new Long(hours).intValue();
        diffResult[2] = new Long(minutes).intValue();
        return diffResult;
    }


    /**
     * 几天前 几小时前几分钟前
     *
     * @param endTime   yyyy-MM-dd HH:mm
     * @param startDate
     * @return
     */
    public static int[] diffDays(String endTime, String startDate, String format) {
        // endTime minus startDate, split by subtracting larger units before dividing, e.g. 1 day 3
        // hours 20 minutes apart gives {1, 3, 20}. On a parse failure the array stays {0, 0, 0},
        // the same as for equal times.
        int[] diffResult = new int[3];
        DateFormat df = new SimpleDateFormat(format);
        try {
            Date d1 = df.parse(endTime);
            Date d2 = df.parse(startDate);

            long diff = d1.getTime() - d2.getTime();
            long days = diff / (1000 * 60 * 60 * 24);
            long hours = (diff - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
            long minutes = (diff - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60)) / (60 * 1000);

            diffResult[0] = new Long(days).intValue();
            diffResult[1] = new Long(hours).intValue();
            diffResult[2] = new Long(minutes).intValue();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return diffResult;
    }


    public static String getDateFromSeconds(String secondsStr) {
        // The string is read as epoch seconds and times 1000 gives the milliseconds Date expects;
        // the day is formatted in the default zone. Null gives a single space, and non-numeric
        // text leaves the Date at now, so today's date comes back.
        if (secondsStr == null) return " ";
        Date date = new Date();
        try {
            date.setTime(Long.parseLong(secondsStr) * 1000);
        } catch (NumberFormatException e) {
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date);
    }

    /***
     *  时间后添加周
     *
     * @param time 2018-08-22 14:15
     * @return 日期 周 时间；不含时间部分时返回空字符串
     */
    public static String dataAddWeek(String time){

        // The weekday label from ToolsUtil.getWeekForOtherType goes between the first two
        // space-separated pieces. Text with no space gives an empty string, and any pieces after
        // the second are dropped.
        String week = ToolsUtil.getWeekForOtherType(time);

        String[] date = time.split(" ");
        if (date.length > 1) {
            return  date[0] + " " + week + " " + date[1];
        }

        return "";
    }

    /***
     * 时间与周之间添加分割线
     *
     * @param date
     * @param spile
     * @return
     */
    public static String dataSplieWeek(String date,String spile){

        // The date text is kept unchanged, followed by spile and the weekday label from
        // ToolsUtil.getWeekForOtherType.
        String week = ToolsUtil.getWeekForOtherType(date);

        return date + spile + week;
    }

    /**
     * Same as the two-argument form with a single space as separator.
     */
    public static String dataSplieWeek(String date){

        String week = ToolsUtil.getWeekForOtherType(date);

        return date + " " + week;
    }


    /// 秒转时间
    /// - Parameter second: second
    /// - Returns: String
    public static String getTimeSecond(int second) {
        // Delegates to GetMinutes, so its format and its 99-hour limit apply.
        return GetMinutes(second);
    }

    ///  秒转 时间 00:00 或 00:00:00
    public static String GetMinutes(int i) {

        // mm:ss under an hour, hh:mm:ss from an hour up, each field padded by unitFormat. More
        // than 99 hours gives an empty string, so the hour never passes two digits. E.g. 75 gives
        // 01:15 and 3725 gives 01:02:05.
        String retStr = "";
        int minute = i / 60;
        if (minute < 60) {
            int second = i % 60;
            retStr = unitFormat(minute) + ":" + unitFormat(second);
        } else {        // 一小时以上
            int hour = minute / 60;
            if (hour > 99) return "";
            minute = minute % 60;
            int second = i - hour * 3600 - minute * 60;
            retStr = unitFormat(hour) + ":" + unitFormat(minute) + ":" + unitFormat(second);
        }

        return retStr;
    }


    /**
     * Pads only 0 to 9; negatives and values of 10 or more come back as plain digits, unlike
     * getFillZero, which prefixes every value below 10.
     */
    private static String unitFormat(int i) {
        String retStr = "";
        if (i >= 0 && i < 10) {
            retStr = "0" + i;
        } else {
            retStr = "" + i;
        }
        return retStr;
    }

}
