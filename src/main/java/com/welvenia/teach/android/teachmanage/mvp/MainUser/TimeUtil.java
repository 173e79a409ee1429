/*
 * Static helpers that turn date-time strings into Date objects or milliseconds, format them again,
 * compare them, and split millisecond or second counts into day, hour, minute and second parts
 * with Chinese unit labels. No state is shared except the unit constants, and each method builds
 * its own SimpleDateFormat or Calendar for the call. Most methods catch parse failures and return
 * a fallback value instead of throwing: 0, "", null, a zero array or the current time.
 * withinScopeOfTime chains transferTime and str2Date, so its inputs must fit the pattern those two
 * expect.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainUser;

import android.text.TextUtils;

import com.welvenia.basic.Utils.ToolsUtil;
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
     * Unit sizes in milliseconds, shared by the duration helpers below. The products are computed
     * in int and fit, since a day is 86,400,000 ms.
     */
    public static final long MINUTE_TURN_MILLI = 60 * 1000;
    public static final long HOUR_TURN_MILLI = 60 * 60 * 1000;
    public static final long DAY_TURN_MILLI = 24 * 60 * 60 * 1000;
    public static final long SECOND_TURN_MILLI = 1 * 1000;
    /**
     * Whole hours in a span, rounded down. With the next two methods, 3,725,000 ms splits into 1
     * hour, 2 minutes and 5 seconds.
     */
    public static long getHours(long ms) {
        return ms / HOUR_TURN_MILLI;
    }

    public static long getMinutesInHours(long ms) {
        // The modulo drops whole hours first, so the result stays in 0..59 for non-negative input.
        return (ms % HOUR_TURN_MILLI) / (MINUTE_TURN_MILLI);
    }

    public static long getSecondsInMinutes(long ms) {
        return (ms % MINUTE_TURN_MILLI) / (SECOND_TURN_MILLI);
    }

    /**
     * Pads single digits to two characters, so 5 becomes "05" and 12 stays "12".
     */
    public static String getFillZero(long i) {
        if(i < 10){
            return "0"+i;
        }else{
            return i +"";
        }
    }
    public static String getTimeStamp() {
        Date date = new Date();
        // A new formatter on each call means no SimpleDateFormat instance is shared between
        // threads, because that class keeps mutable parse state.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        return simpleDateFormat.format(date);
    }
    public static String getTimeStamp(String format) {
        Date date = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        return simpleDateFormat.format(date);
    }

    /**
     * 在当前时间的基础上添加/减少天数
     *
     * @param day
     * @return
     */
    public static String getDate(int day) {

        long time = System.currentTimeMillis();
        final long oneDay = DAY_TURN_MILLI;
        // A negative day moves backward, so -1 gives the same clock time yesterday. If the sum is
        // not positive, now keeps the current time.
        time += (oneDay*day);
        Date now = new Date();
        if (time > 0) {
            now.setTime(time);
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        return simpleDateFormat.format(now);
    }

    /**
     * 比较2个时间相差多少天
     *
     * @param date10
     * @param date20
     * @return
     */
    public static long getDaySub(String date10, String date20) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        Date date1 = null;
        Date date2 = null;
        long day = 0;
        try {
            date1 = sdf.parse(date10);
            date2 = sdf.parse(date20);
            // Integer division truncates toward zero, so a 36-hour gap gives 1 and a 36-hour gap
            // the other way gives -1. If either string fails to parse, day stays 0.
            day = (date2.getTime() - date1.getTime()) / (24 * 60 * 60 * 1000);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return day;
    }


    public static long getTimeDifference(String date10, String date20) {

        // An empty input yields 0 rather than a parse error. The result is a signed millisecond
        // difference, date20 minus date10, despite the variable name.
        if (TextUtils.isEmpty(date10) || TextUtils.isEmpty(date20))
            return 0;

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date date1 = null;
        Date date2 = null;
        long day = 0;
        try {
            date1 = sdf.parse(date10);
            date2 = sdf.parse(date20);
            day = (date2.getTime() - date1.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return day;
    }

    public static long getTimeDifference(String date10, String date20,String format) {

        if (TextUtils.isEmpty(date10) || TextUtils.isEmpty(date20))
            return 0;

        // Same as the two-argument overload, but with the caller's pattern. Both strings must
        // match that pattern, or the method returns 0.
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        Date date1 = null;
        Date date2 = null;
        long day = 0;
        try {
            date1 = sdf.parse(date10);
            date2 = sdf.parse(date20);
            day = (date2.getTime() - date1.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return day;
    }


    /**
     * 按指定格式重新格式化时间
     *
     * @return
     */
    public static String getValueTime(String dateStr, String inputFormat) {
        SimpleDateFormat sdfs = new SimpleDateFormat(inputFormat);
        String eventStart = "";
        try {
            // Parses and formats with the same pattern, so the output is the input normalised by
            // that pattern. Returns "" on a parse failure.
            Date date = sdfs.parse(dateStr);
            sdfs = new SimpleDateFormat(inputFormat);
            eventStart = sdfs.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return eventStart;
    }

    /**
     * 将时间字符串从源格式转换为目标格式
     *
     * @param dateStr
     * @param preformat 源数据格式
     * @param format    转化后的格式
     * @return
     */
    public static String transformTime(String dateStr, String preformat, String format) {
        String time = null;
        SimpleDateFormat sdf = new SimpleDateFormat(preformat);
        SimpleDateFormat dff = new SimpleDateFormat(format);
        try {
            // Any exception, including a bad pattern, leaves time as null rather than propagating.
            Date date = sdf.parse(dateStr);
            time = dff.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * 字符串-->Date
     *
     * @param dateStr
     * @return
     */
    public static Date str2Date(String dateStr) {
        // Expects the 14-digit compact form that transferTime produces when withinScopeOfTime
        // calls it. On failure it logs through L.e and returns null.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        Date date = null;
        try {
            date = sdf.parse(dateStr);
        } catch (ParseException e) {
            L.e(e.getMessage());
            e.printStackTrace();
        }
        return date;
    }

    public static String getCurrentTimeZone() {
        TimeZone tz = TimeZone.getDefault();
        // Short, non-daylight display name of the device's default zone. withinScopeOfTime passes
        // it to TimeZone.getTimeZone as a zone id.
        String currentTimeZone = tz.getDisplayName(false, TimeZone.SHORT);
        return currentTimeZone;
    }


    /**
     * 根据各个地区的时区,将不同时区的时转为 当前时区的时间
     * @param dateStr
     * @param preformat
     * @param format
     * @param zone
     * @return
     */
    public static String transferTime(String dateStr, String preformat, String format, String zone) {
        if (TextUtils.isEmpty(dateStr))
            return "";
        SimpleDateFormat sdf = new SimpleDateFormat(preformat);
        SimpleDateFormat dff = new SimpleDateFormat(format);
        // Only the parser is given the source zone. The output formatter keeps the device default
        // zone, and this is what shifts the wall-clock time into local time.
        TimeZone east_8zone = TimeZone.getTimeZone(zone);
        sdf.setTimeZone(east_8zone);
        Date date = null;
        try {
            date = sdf.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        return dff.format(date);
    }


    /**
     * True only when the moment lies strictly between dateStart and dateEnd, so a time equal to
     * either bound gives false. An empty dateStr means "now".
     */
    public static boolean withinScopeOfTime(String dateStr, String dateStart, String dateEnd) {
        Date nowTime;
        if (TextUtils.isEmpty(dateStr)) {
            nowTime = new Date();
        } else {
            // The input must be "yyyy-MM-dd HH:mm:ss". If it is malformed, transferTime returns
            // "", str2Date returns null, and the null check below returns false.
            nowTime = str2Date(transferTime(dateStr, "yyyy-MM-dd HH:mm:ss", "yyyyMMddHHmmss", getCurrentTimeZone()));
        }

        if (TextUtils.isEmpty(dateStart) || TextUtils.isEmpty(dateEnd))
            return false;
        dateStart = transferTime(dateStart, "yyyy-MM-dd HH:mm:ss", "yyyyMMddHHmmss", getCurrentTimeZone());
        dateEnd = transferTime(dateEnd, "yyyy-MM-dd HH:mm:ss", "yyyyMMddHHmmss", getCurrentTimeZone());
        Date dStart = str2Date(dateStart);
        Date dEnd = str2Date(dateEnd);
        if (nowTime == null || dStart == null || dEnd == null)
            return false;
        // Both gaps must be positive: the moment is after the start and before the end.
        long assignTime = nowTime.getTime() - dStart.getTime();
        long expireTime = dEnd.getTime() - nowTime.getTime();
        if (assignTime > 0 && expireTime > 0)
            return true;
        else
            return false;
    }


    /**
     * 根据 Date 转字符串
     *
     * @param dateStr
     * @param format
     * @return
     */
    public static String transferTimeFromDate(Date dateStr, String format) {
        String time = "";
        // A null Date gives "" instead of a formatter exception.
        if (dateStr == null)
            return time;
        SimpleDateFormat dff = new SimpleDateFormat(format);
        time = dff.format(dateStr);
        return time;
    }


    /**
     * 以指定日期为基准获取 前几天
     *
     * @param d
     * @param day
     * @return
     */
    public static Date getDateBefore(Date d, int day) {
        Calendar now = Calendar.getInstance();
        now.setTime(d);
        // Calendar is lenient by default, so a day number outside the month rolls over. Going back
        // 5 days from the 3rd lands late in the previous month, and the time of day is kept.
        now.set(Calendar.DATE, now.get(Calendar.DATE) - day);
        return now.getTime();
    }

    /**
     * 以指定日期为基准获取 后几天
     *
     * @param d
     * @param day
     * @return
     */
    public static Date getDateAfter(Date d, int day) {
        Calendar now = Calendar.getInstance();
        now.setTime(d);
        // The same lenient rollover applies forward, so adding days past month end moves into the
        // next month or year.
        now.set(Calendar.DATE, now.get(Calendar.DATE) + day);
        return now.getTime();
    }


    /**
     * 毫秒转为天小时分钟
     *
     * @param time
     * @return
     */
    public static String secondToDate(long time) {
        // Each unit is taken from what remains after the larger units. For 90,061,000 ms this
        // gives 1 day, 1 hour, 1 minute and 1 second.
        long day = time / DAY_TURN_MILLI;
        long hour = (time - day * DAY_TURN_MILLI) / HOUR_TURN_MILLI;
        long minute = (time - day * DAY_TURN_MILLI - hour * HOUR_TURN_MILLI) / MINUTE_TURN_MILLI;
        long second = (time - day * DAY_TURN_MILLI - hour * HOUR_TURN_MILLI - minute * MINUTE_TURN_MILLI) / SECOND_TURN_MILLI;
        long MS = time - day * DAY_TURN_MILLI - hour * HOUR_TURN_MILLI - minute * MINUTE_TURN_MILLI - second * SECOND_TURN_MILLI;

        String dayTime = day < 10 ? "0" + day : "" + day;
        String hourTime = hour < 10 ? "0" + hour : "" + hour;
        String minuteTime = minute < 10 ? "0" + minute : "" + minute;
        String secondTime = second < 10 ? "0" + second : "" + second;
        String MSTime = MS < 10 ? "0" + MS : "" + MS;
        MSTime = MS < 100 ? "0" + MSTime : MSTime;

        StringBuilder sb = new StringBuilder();
        // Only days, hours and minutes are appended, so leftover seconds are truncated. 90,061,000
        // ms becomes "1天1小时1分钟".
        sb.append(day);
        sb.append("天");
        sb.append(hour);
        sb.append("小时");
        sb.append(minute);
        sb.append("分钟");
        return sb.toString();
    }

    public static String secondToDate1(long time) {
        long day = time / DAY_TURN_MILLI;
        long hour = (time - day * DAY_TURN_MILLI) / HOUR_TURN_MILLI;
        long minute = (time - day * DAY_TURN_MILLI - hour * HOUR_TURN_MILLI) / MINUTE_TURN_MILLI;
        long second = (time - day * DAY_TURN_MILLI - hour * HOUR_TURN_MILLI - minute * MINUTE_TURN_MILLI) / SECOND_TURN_MILLI;
        long MS = time - day * DAY_TURN_MILLI - hour * HOUR_TURN_MILLI - minute * MINUTE_TURN_MILLI - second * SECOND_TURN_MILLI;

        String dayTime = day < 10 ? "0" + day : "" + day;
        String hourTime = hour < 10 ? "0" + hour : "" + hour;
        String minuteTime = minute < 10 ? "0" + minute : "" + minute;
        String secondTime = second < 10 ? "0" + second : "" + second;
        String MSTime = MS < 10 ? "0" + MS : "" + MS;
        MSTime = MS < 100 ? "0" + MSTime : MSTime;

        // Leading zero units are dropped. 3,660,000 ms gives "1小时1分钟", and 59,000 ms gives "0分钟".
        if (day == 0 && hour == 0){
            StringBuilder sb = new StringBuilder();
            sb.append(minute);
            sb.append("分钟");
            return sb.toString();
        }else if (day == 0){
            StringBuilder sb = new StringBuilder();
            sb.append(hour);
            sb.append("小时");
            sb.append(minute);
            sb.append("分钟");
            return sb.toString();
        }
        StringBuilder sb = new StringBuilder();
        sb.append(day);
        sb.append("天");
        sb.append(hour);
        sb.append("小时");
        sb.append(minute);
        sb.append("分钟");
        return sb.toString();
    }

    /**
     * 根据时间判断星期几
     * @param strTime
     * @return
     */
    public static String getWeek(String strTime){
        String Week = "";
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        try {
            // If parsing fails, the Calendar keeps the current time, so the weekday of today is
            // returned.
            calendar.setTime(format.parse(strTime));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Exactly one of these seven checks matches, so Week ends up as a single label.
        if(calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY){
            Week += "周日";
        }
        if(calendar.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY){
            Week += "周一";
        }
        if(calendar.get(Calendar.DAY_OF_WEEK) == Calendar.TUESDAY){
            Week += "周二";
        }
        if(calendar.get(Calendar.DAY_OF_WEEK) == Calendar.WEDNESDAY){
            Week += "周三";
        }
        if(calendar.get(Calendar.DAY_OF_WEEK) == Calendar.THURSDAY){
            Week += "周四";
        }
        if(calendar.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY){
            Week += "周五";
        }
        if(calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY){
            Week += "周六";
        }
        return Week;
    }

    public static boolean timeCompare(String str1, String str2) {
        boolean result = false;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date dt1 = simpleDateFormat.parse(str1);
            Date dt2 = simpleDateFormat.parse(str2);
            // The result is true when str2 is the same day as str1 or later. Only the day counts,
            // because the pattern has no time part. A parse failure returns false.
            if (dt2.getTime() < dt1.getTime()) {
                result = false;
            } else if (dt2.getTime() == dt1.getTime()) {
                result = true;
            } else if (dt2.getTime() > dt1.getTime()) {
                result = true;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return result;
    }

    //0：error 1:str1>str2 2:str1==str2 3:str1<str2
    public static int timeContrast(String str1, String str2,String format) {
        int result = 0;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        try {
            Date dt1 = simpleDateFormat.parse(str1);
            Date dt2 = simpleDateFormat.parse(str2);
            // The return codes follow the comment above. For example, str1 a day after str2 gives
            // 1, and an unparseable string leaves 0.
            if (dt2.getTime() < dt1.getTime()) {
                result = 1;
            } else if (dt2.getTime() == dt1.getTime()) {
                result = 2;
            } else if (dt2.getTime() > dt1.getTime()) {
                result = 3;

            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return result;
    }

    //0：error 1:str1>str2 2:str1==str2 3:str1<str2
    public static int timeContrast(Date str1, Date str2) {
        int result = 0;
        try {
            // A null argument throws NullPointerException, which is caught, so the method returns
            // the error code 0.
            if (str2.getTime() < str1.getTime()) {
                result = 1;
            } else if (str2.getTime() == str1.getTime()) {
                result = 2;
            } else if (str2.getTime() > str1.getTime()) {
                result = 3;

            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return result;
    }

    /**
     * 获取当前年份
     * @return
     */
    public static int getCurrentYear(){
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     *
     * 获取时间戳（秒）
     *
     * @return
     *
     */
    public static int getCurrentSecond(){

        // Seconds since the Unix epoch, narrowed to int.
        int time = (int) (System.currentTimeMillis()/1000);
        return time;

    }

    public static int getRandomInt(int length) {
        Random random = new Random();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < length; i++) {
            // Each position gets a random digit. Leading zeros vanish when parsed, so "007"
            // becomes 7.
            int number = random.nextInt(10);
            sb.append("0123456789".charAt(number));
        }
        int result = Integer.parseInt(sb.toString());
        // The method retries until the value is below 65535. With length 4 or less the first draw
        // always passes, and with length 5 larger draws are retried.
        if (result != -1 && result >= 0xFFFF) {
            result = getRandomInt(length);
        }
        return result;
    }

    //date转ms
    public static long Date2ms(String date){
        long ms = 0;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d;
        try {
            // Any failure, including a null string, is swallowed, and the method returns 0.
            d = format.parse(date);
            ms = d.getTime();
        } catch (Exception e) {

        }

        return ms;
    }

    //剩余时间的格式化

    public static String reMainCountDownTime(int second){
        // The seconds are reduced unit by unit. 90061 gives 1 day, 1 hour, 1 minute; 3725 gives 1
        // hour, 2 minutes, 5 seconds; 125 gives 2 minutes, 5 seconds.
        int d = second / 86400;
        second -= d * 86400;
        int h = second / 3600;
        second -= h  * 3600;
        int m = second / 60;
        second -= m * 60;
        String svalues = "";
        // Seconds are shown only when the span is under an hour. 3725 becomes "1小时2分钟" and 125
        // becomes "2分5秒".
        if (d >= 1){
            svalues = d + "天" + h + "小时" + m+"分钟";
        }else if (h >= 1) {
            svalues = h + "小时" + m + "分钟";
        }else {
            svalues = m +"分" + second + "秒";
        }
        return svalues;
    }

    // 获得两个日期之间的日期差
    public static String getDatePoor(Date endDate, Date nowDate) {
        // endDate minus nowDate. Java's % keeps the sign of the dividend, so a past endDate makes
        // every part negative or zero.
        long diff = endDate.getTime() - nowDate.getTime();
        long  day = diff / (1000 * 60 * 60 * 24);
        long  hour = diff % (1000 * 60 * 60 * 24) / (1000 * 60 * 60);
        long min = diff % (1000 * 60 * 60 * 24) % (1000 * 60 * 60) / (1000 * 60);
        return day+"天"+hour+"小时"+min+"分";
    }

    /**
     * Returns the parsed Date, or null if the string does not match the pattern.
     */
    public static Date strTimeContrast(String date, String format){

        SimpleDateFormat sdf1 = new SimpleDateFormat(format);
        Date d = null;
        try {
            d = sdf1.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d;
    }





    /**
     * 返回两个日期之间的时间差（0,天数差; 1,小时差; 2,分钟差）
     *
     * @param startTime
     * @param endTime
     * @return
     */

    public static int[] getTwoDataDiff(Date startTime,
                                    Date endTime) {
      int[] result = new int[3];
        long nd = 1000 * 24 * 60 * 60;// 一天的毫秒数
        long nh = 1000 * 60 * 60;// 一小时的毫秒数
        long nm = 1000 * 60;// 一分钟的毫秒数
        // The order is startTime minus endTime, so the result is positive only when startTime is
        // later. A 93-minute gap gives [0, 1, 33].
        long diff = startTime.getTime() - endTime.getTime();
        long day = diff / nd;// 计算差多少天
        long rest = diff % nd;
        long hour = rest / nh;// 计算差多少小时
        long min = rest % nh / nm;// 计算差多少分钟
        result[0] = new Long(day).intValue();
        result[1] = new Long(hour).intValue();
        result[2] = new Long(min).intValue();
         return result;
    }

    //获取两个日期之差
    public static int[] diffDays(String sdate1, String sdate2,String format){

        int[] result = new int[3];
        DateFormat df = new SimpleDateFormat(format);
        try{
            Date endDate = df.parse(sdate1);
            Date thisDate = df.parse(sdate2);

            // sdate1 minus sdate2. Parsing happens before any assignment, so a failure returns the
            // array of three zeros.
            long diff =  endDate.getTime()-thisDate.getTime() ;
            long day=diff / (24 * 60 * 60 * 1000);
            long hour=(diff-day * 24 * 60 * 60 * 1000)/(60 * 60 * 1000);
            long min=((diff-day * 24 * 60 * 60 * 1000)-hour * 60 * 60 * 1000)/(60 * 1000);

            result[0] = new Long(day).intValue();
            result[1] = new Long(hour).intValue();
            result[2] = new Long(min).intValue();

        }catch (Exception e){
            e.printStackTrace();
        }

        return result;
    }



    /**
     * 根据秒钟 返回yyyy-MM-dd
     *
     * @param dateStr
     * @return
     */
    public static  String getDateFromSeconds(String dateStr){

        // A null input returns a single space rather than an empty string.
        if (dateStr == null){return " ";}
        Date now = new Date();
        try {
            // The input is epoch seconds, so it is scaled to milliseconds. A non-numeric string
            // leaves now at the current time, so today's date is returned.
            now.setTime(Long.parseLong(dateStr) * 1000);
        }catch (NumberFormatException exception){

        }

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(now);

    }

    //字符串加星期
    public static String dataAddWeek(String time){
        String week = ToolsUtil.getWeekForOtherType(time);
        // The weekday text from ToolsUtil goes between the first two space-separated pieces, and
        // any later pieces are dropped. Input with no space returns "".
        String strings[] = time.split(" ");
        String msgTime  = "";
        if (strings.length > 1)
            msgTime = strings[0] + " " + week + " " + strings[1];
        return msgTime;
    }

    //字符串加星期
    public static String dataSplieWeek(String time,String spect){
        String week = ToolsUtil.getWeekForOtherType(time);
        String msgTime  = "";
        // The separator and the ToolsUtil weekday text are appended after the whole input
        // unchanged.
        msgTime = time + spect + week ;
        return msgTime;
    }

    public static String dataSplieWeek(String time){

        // Uses a single space as the separator.
        return dataSplieWeek(time," ");

    }


}
