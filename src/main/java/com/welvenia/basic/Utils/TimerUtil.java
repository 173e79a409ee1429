/*
 * Date and time helpers plus a single repeating timer, all as static methods. setschedule1 and
 * cancelSchedule share the static timer and commentTimerTask fields, and each tick of the task
 * posts the caller's callback onto the UI thread of the Activity it holds. The date methods parse
 * and format strings with SimpleDateFormat patterns and compute differences, remaining-time text
 * and weekday names. They also build Monday-to-Sunday week ranges, year lists and per-year week
 * tables. The week helpers call each other: the int-based getFirstDayOfWeek and getLastDayOfWeek
 * delegate to their Date overloads, and getStartEndOFWeekByYear combines them with
 * getWeekOfYear(int).
 */
package com.welvenia.basic.Utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Interface.UtilsCallBack;
import com.welvenia.basic.Widget.Wheelview.DateUtils;
import com.welvenia.basic.bean.WeekBean;
import com.welvenia.basic.bean.WeekDataBean;
import com.welvenia.basic.bean.YearBean;

import java.lang.ref.WeakReference;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Formatter;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Only static members; the timer fields are shared by every caller in the process, so scheduling
 * from one screen replaces a schedule started by another.
 */
public class TimerUtil {
    // 定时器
    public static Timer timer;
    /**
     * Only one timer and task are held at a time; calling setschedule1 again cancels the running
     * timer and replaces these fields.
     */
    public static CommentTimerTask commentTimerTask;

    /**
     * howLong is the delay before the first run and period the gap between runs, both in
     * milliseconds, using Timer's fixed-delay scheduling. For example, howLong 0 and period 1000
     * fire the callback at once and then roughly every second until cancelled.
     */
    public static void setschedule1(Context activity,UtilsCallBack callback, long howLong,long period){
        // Cancelling first stops the previous Timer thread before its reference is overwritten;
        // otherwise that thread would keep firing with no field left to cancel it.
        cancelSchedule();
        timer = new Timer();
        commentTimerTask = new CommentTimerTask(activity,callback);
        timer.schedule(commentTimerTask,howLong,period);
    }

    /**
     * Each field is checked on its own, so this can run when nothing is scheduled or be called
     * several times in a row.
     */
    public static void cancelSchedule(){
        if (null != timer){
            timer.cancel();
            timer = null;
        }
        if (null != commentTimerTask){
            // Cancelling the task as well as the Timer keeps it from running again even if another
            // reference to it survives.
            commentTimerTask.cancel();
            commentTimerTask = null;
        }
    }

    /**
     * The context is held weakly so the Timer thread does not keep a finished Activity from being
     * garbage collected.
     */
    static class CommentTimerTask extends TimerTask{

        private WeakReference<Context> weakReference;
        private UtilsCallBack callBack;

        public CommentTimerTask(Context context, UtilsCallBack callback) {
            callBack = callback;
            weakReference = new WeakReference<>(context);
        }

        /**
         * If the context has been collected or is not an Activity, the task cancels itself.
         */
        @Override
        public void run() {
            // instanceof is false for null, so this single check covers both a collected context
            // and a context that was never an Activity.
            Context context = weakReference.get();
            if (!(context instanceof Activity)) {
                // This cancels only the task; the Timer thread and the static fields stay set
                // until cancelSchedule runs.
                cancel();
                return;
            }
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Runs on the main thread, so the callback may touch views; it is invoked once
                    // per tick.
                    callBack.noParamCallback();
                }
            });
        }
    }
    /**
     *  获取系统当前时间
     * @param format
     * @return
     */
    public static  String  getCurrentDateString(String format){
        // A null or empty format falls back to the full date-time pattern; formatting uses the
        // device's default locale and time zone.
        SimpleDateFormat sdf=new SimpleDateFormat(TextUtils.isEmpty(format)?"yyyy-MM-dd HH:mm:ss":format,
                Locale.getDefault());
        return sdf.format(new Date());
    }

    /**
     * 传入指定时间格式的字符串时间，如果传null时，取系统当前时间
     * 获取时间差数组，依次为：年差，月差，日差，时差，分钟差，秒差
     * 时间是先者减后者。
     *
     * @param startTime 如：2016-12-27 13:09:42
     * @param endTime   如：同上
     * @param format    如：yyyy-MM-dd HH:mm:ss
     * @return 返回一个数组，有六个元素，依次为：年差，月差，日差，时差，分钟差，秒差
     */
    public static int[] getTimeIntervalArray(String startTime, String endTime, String format) {
        // One formatter both parses the inputs and produces the "now" fallback, so an empty
        // argument becomes the current time cut to the pattern's precision. For example, with
        // "yyyy-MM-dd" it becomes midnight today.
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
        Calendar startCalendar = Calendar.getInstance();
        Calendar endCalendar = Calendar.getInstance();

        try {
            // If parsing throws, setTime is never reached and the calendar keeps the current time
            // from Calendar.getInstance(), so an unparsable string counts as now.
            startCalendar.setTime(sdf.parse(
            TextUtils.isEmpty(startTime)?getCurrentDateString(format):startTime));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        try {
            endCalendar.setTime(sdf.parse(
                    TextUtils.isEmpty(endTime)?getCurrentDateString(format):endTime));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return getTimeIntervalArray(startCalendar, endCalendar);
    }

    /**
     * 获取时间差数组，时间是先者减后者，依次为：年差，月差，日差，时差，分钟差，秒差
     * @param startCalendar
     * @param endCalendar
     * @return 长度为6的数组
     */
    public static int[] getTimeIntervalArray(Calendar startCalendar,Calendar endCalendar) {
        // Each field is subtracted on its own as start minus end, then the slots are normalised by
        // borrowing from seconds up to years. Only the year slot can stay negative: a start one
        // day before the end gives {-1, 11, 30, 0, 0, 0}.
        int[] array = new int[6];
        int yearInterval =(startCalendar.get(Calendar.YEAR) -
                endCalendar.get(Calendar.YEAR)); array[0] = yearInterval;

        int monthInterval =(startCalendar.get(Calendar.MONTH) -
                endCalendar.get(Calendar.MONTH)); array[1] = monthInterval;

        int dayInterval = (startCalendar.get(Calendar.DATE) -
                endCalendar.get(Calendar.DATE)); array[2] = dayInterval;

        int hourInterval = (startCalendar.get(Calendar.HOUR_OF_DAY) -
                endCalendar.get(Calendar.HOUR_OF_DAY)); array[3] = hourInterval;

        int minuteInterval = (startCalendar.get(Calendar.MINUTE) -
                endCalendar.get(Calendar.MINUTE)); array[4] = minuteInterval;

        int secondInterval = (startCalendar.get(Calendar.SECOND) -
                endCalendar.get(Calendar.SECOND)); array[5] = secondInterval;

        // 下面的运算是对进制不对的时候进行借位处理，比如14:21:03--14:20:05，其实是58秒，而不是-2
        if (array[5] < 0) {
            array[5] += 60;
            array[4]--;
        }
        if (array[4] < 0) {
            array[4] += 60;
            array[3]--;
        }
        // Records that the day slot already lost one to the hours, which blocks the month-end
        // shortcut below.
        boolean hourBorrowed = false;
        if (array[3] < 0) {
            array[3] += 24;
            array[2]--;
            hourBorrowed = true;
        }
        // Trace: start 2024-03-01 10:00, end 2024-02-28 12:00 gives days -27 and hours -2. The
        // hour borrow makes 22 hours and -28 days; adding February 2024's 29 days gives 1, and the
        // month drops from 1 to 0, so the result is 1 day 22 hours.
        if (array[2] < 0) {
            // 按起始时间上一个月的天数借位
            Calendar lastMonth = (Calendar) startCalendar.clone();
            lastMonth.add(Calendar.MONTH, -1);
            // The number of days borrowed is the length of the month before the start date's
            // month, not the length of the end date's month.
            array[2] += lastMonth.getActualMaximum(Calendar.DATE);
            // 起始时间在月末且日差已满一个月时，不再向月借位
            if (!hourBorrowed && startCalendar.get(Calendar.DATE) == startCalendar.getActualMaximum(Calendar.DATE)
                    && array[2] >= startCalendar.getActualMaximum(Calendar.DATE)) {
                // Trace: start 2024-02-29, end 2024-01-31 at the same time gives months 1 and days
                // -2. Adding January's 31 days makes 29, which reaches February's 29, so the
                // result is exactly 1 month and 0 days with no extra month borrowed.
                array[2] = 0;
            } else {
                array[1]--;
            }
        }
        // The month slot wraps modulo 12 and takes one from the year.
        if (array[1] < 0) {
            array[1] += 12;
            array[0]--;
        }
        return array;
    }

    /**
     * 返回剩余时间的字符串
     * @param differTime
     * @return
     */
    public static String getRemainTime(int differTime){
        // differTime is in seconds. Trace: 90061 gives "1天1小时", 3599 gives "0小时59分" and 59 gives
        // "0分59秒"; seconds appear only when the value is under a minute.
        int day = differTime / (24 * 3600);
        int hour = (differTime % (24 * 3600))/3600;
        int minute = (differTime % 3600)/60;
        int seconds = (differTime % 60);

        if(day >= 1){
            return  day+"天"+hour+"小时";
        }else if(hour != 0 || minute != 0){
            return  hour+"小时"+minute+"分";
        }else {
            return  minute+"分"+seconds+"秒";
        }
    }

    /**
     * 判断时分是不是在时间段之内
     * @param time
     * @param startTime
     * @param endTime
     * @return
     */
    public static boolean hourMinuteBetween(String time,String startTime,String endTime){
        // All three times parse onto the same epoch day in the default zone, so the check compares
        // minutes of the day with both ends included. A range that crosses midnight, such as 22:00
        // to 06:00, matches nothing because start exceeds end. An unparsable argument leaves its
        // Date null, so the getTime call below throws NullPointerException.
        SimpleDateFormat format=new SimpleDateFormat("HH:mm");
        Date dateTime = null;
        Date dateStart = null;
        Date dateEnd = null;
        try {
            //将指定的字符串文本转换为日期类型
            dateTime = format.parse(time);
            dateStart = format.parse(startTime);
            dateEnd = format.parse(endTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        long timeT = dateTime.getTime();
        long timeS = dateStart.getTime();
        long timeE = dateEnd.getTime();

        return timeT >= timeS && timeT <= timeE;
    }


    /**
     * 取一个时间当前所在的自然周的周一时间。
     *
     * @return 所在的自然周的周一时间。
     */
    public static Date getBeginDayOfWeek() {
        // The current time of day is kept; only the date moves back to the Monday of the current
        // Monday-first week.
        Date date = new Date();
        if (date == null) {
            return null;
        }
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        int dayWeek = cal.get(Calendar.DAY_OF_WEEK);// 获得当前日期是一个星期的第几天
        // Mapping Sunday to 8 makes the offset 2 - 8 = -6, so Sunday belongs to the week that
        // began the previous Monday. A Wednesday (4) moves by -2.
        if (dayWeek == Calendar.SUNDAY) {
            dayWeek = 8;
        }
        cal.add(Calendar.DATE, 2 - dayWeek);// 根据日历的规则，给当前日期减去星期几与一个星期第一天的差值
        return cal.getTime();
    }

    /**
     * 返回当前所在自然周的星期日。
     *
     * @return
     */
    public static Date getEndDayOfWeek() {
        Calendar cal = Calendar.getInstance();
        // Monday from getBeginDayOfWeek plus six days, with the current time of day kept.
        cal.setTime(getBeginDayOfWeek());
        cal.add(Calendar.DAY_OF_WEEK, 6);
        return cal.getTime();
    }

    public static String   getWeek(Date date){
        String[] weekDays = { "周日", "周一", "周二", "周三", "周四", "周五", "周六" };
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting one indexes the
        // Sunday-first table.
        int w = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (w < 0) w = 0;
        return weekDays[w];
    }

    /**
     * Formats in the device's default time zone, so the same instant can show a different date on
     * devices in other zones.
     */
    public static String timeFormatYMD(Date date){
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String time = format.format(date);
        return time;
    }

    //按指定格式解析时间，格式为空时用 yyyy-MM-dd HH:mm:ss
    public  static Date strTimeToDate(String timeStr,String note){
        SimpleDateFormat format;
        Date date = null;
        try {
            if(TextUtils.isEmpty(note)){
                format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.CHINESE);
            }else{
                format = new SimpleDateFormat(note, Locale.CHINESE);
            }
            // The text is read as GMT+8 whatever the device zone is, so "2024-01-01 08:00:00"
            // becomes the instant 00:00 UTC.
            format.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));

            date = format.parse(timeStr);
        }catch (Exception e){
            e.printStackTrace();
        }

        return date;
    }
    /**
     * Minute precision with a 24-hour clock, for example "2024-03-05 14:07".
     */
    public static String timeFormatYMDHM(Date date){
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String time = format.format(date);
        return time;
    }
    /**
     * Zero-padded month and day with Chinese unit characters, for example "2024年03月05日".
     */
    public static  String    timeFormatYMDChinese(Date date){
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
        String time = format.format(date);
        return time;
    }
    /**
     * Year and month only, for example "2024-03".
     */
    public static String timeFormatYM(Date date){
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        String time = format.format(date);
        return time;
    }

    /**
     * Chinese form of timeFormatYM, for example "2024年03月".
     */
    public static  String    timeFormatYMChinese(Date date){
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月");
        String time = format.format(date);
        return time;
    }

    /**
     * The "yyyy-MM-dd" text is split on hyphens into three strings, for example {"2024", "03",
     * "05"}.
     */
    public static String[] timeArrYMD(Date date){
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String time = format.format(date);
        String[] arr=  time.split("-");
        return arr;
    }

    /**
     * In this pattern mm is minutes and ss is seconds, so the two numbers after the space land in
     * those fields. "2024-03-05 12:30" therefore comes out as "202403051230".
     */
    public static String timeFormatFromType(String startTime){
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd mm:ss");
        Date date = null;
        try {
            date = format.parse(startTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        YLWLog.e("TimerUtil >>>> timeFormatFromType >>>> endtimeStr："+date);
        return   new SimpleDateFormat("yyyyMMddmmss").format(date);
    }

    /**
     * Round-trips a minute-precision time into a compact digit string, for example "2024-03-05
     * 12:30" becomes "202403051230".
     */
    public static String timeFormatFromType2(String startTime){
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date date = null;
        try {
            date = format.parse(startTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        YLWLog.e("TimerUtil >>>> timeFormatFromType2 >>>> endtimeStr："+date);
        return   new SimpleDateFormat("yyyyMMddHHmm").format(date);
    }

    /**
     * The current wall-clock time on a 24-hour clock in the default zone, for example "09:05".
     */
    public static String timeFormatHm(){
        String hm;
        SimpleDateFormat formatH = new SimpleDateFormat("HH:mm");
        long time = System.currentTimeMillis();

        hm = formatH.format(new Date(time));

        return  hm;

    }

    /**
     * Uses a hyphen as separator, for example "09-05", unlike timeFormatHm.
     */
    public static String timeFormatH_m(Date date ){
        SimpleDateFormat format = new SimpleDateFormat("HH-mm");
        String time = format.format(date);
        return time;
    }

    public static String timeFormatHm(Date date ){
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        String time = format.format(date);
        return time;
    }

    /**
     * Parses like timeFormatFromType, so the output labels the minute field 时 and the second field
     * 分: "2024-03-05 12:30" becomes "2024年03月05日12时30分".
     */
    public static String timeFormat(String startTime) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd mm:ss");
        Date date = null;
        try {
            date = format.parse(startTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        YLWLog.e("endtimeStr："+date);
        return   new SimpleDateFormat("yyyy年MM月dd日mm时ss分").format(date);
    }

    /**
     * Parses and reformats with the same pattern, which pads the fields; for example "2024-3-5
     * 1:2" becomes "2024-03-05 01:02".
     */
    public static String timeFormatYmdhs(String startTime) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd mm:ss");
        Date date = null;
        try {
            date = format.parse(startTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        YLWLog.e("endtimeStr："+date);
        return   new SimpleDateFormat("yyyy-MM-dd mm:ss").format(date);
    }
    /**
     * 日期转换
     * @param time
     * @param formatType
     * @return
     */
    public static String longTimeFormatYmd(String time, String formatType){
        // time must be epoch milliseconds written in decimal, because Long.valueOf throws
        // NumberFormatException otherwise. The resulting Number is formatted as milliseconds in
        // the device's default zone.
        SimpleDateFormat sdf = new SimpleDateFormat(formatType);
        time = sdf.format(Long.valueOf(time));

        YLWLog.e("time："+time);

        return time;
    }
    //根据输入的日期来返回星期几
    public static String getWeek(String strDate){
        String weekstr="";

        SimpleDateFormat sf=new SimpleDateFormat("yyyy-MM-dd");

        Calendar c=Calendar.getInstance();

        try {
            c.setTime(sf.parse(strDate));

        } catch (ParseException e) {

            e.printStackTrace();

        }
        int week=c.get(Calendar.DAY_OF_WEEK);
        if(week==Calendar.SUNDAY){
            weekstr+="星期日";
        }  if(week==Calendar.MONDAY){
            weekstr+="星期一";
        }
        if(week==Calendar.TUESDAY){
            weekstr+="星期二";
        }
        if(week==Calendar.WEDNESDAY){
            weekstr+="星期三";
        }
        if(week==Calendar.THURSDAY){
            weekstr+="星期四";
        }
        if(week==Calendar.FRIDAY){
            weekstr+="星期五";
        }
        if(week==Calendar.SATURDAY){
            weekstr+="星期六";
        }  return weekstr;
    }
    /**
     * Returns 0 for Sunday through 6 for Saturday, the same indexing as getWeek(Date). An
     * unparsable string gives today's value.
     */
    public static int getWeekFormCalendar(String strDate){
        Calendar c = Calendar.getInstance();

        SimpleDateFormat sf=new SimpleDateFormat("yyyy-MM-dd");
        try {
            c.setTime(sf.parse(strDate));

        } catch (ParseException e) {

            e.printStackTrace();
        }

        c.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH)
                , c.get(Calendar.DAY_OF_MONTH));

        return  c.get(Calendar.DAY_OF_WEEK) -1;
    }

    /**
     * The weekday is taken in the fixed GMT+8 zone, so near midnight it can differ from the
     * device's local weekday. Sunday is rendered as "星期天", not "星期日" as in getWeek(String).
     */
    public static String getNowWeekDay(){

        Calendar cal = Calendar.getInstance();
        cal.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        String y=String.valueOf(cal.get(Calendar.YEAR));
        String m=String.valueOf(cal.get(Calendar.MONTH)+1);
        String d=String.valueOf(cal.get(Calendar.DAY_OF_MONTH));
        String week=String.valueOf(cal.get(Calendar.DAY_OF_WEEK));
        if("1".equals(week)){
            week="天";
        }else if("2".equals(week)){
            week="一";
        }else if("3".equals(week)){
            week="二";
        }else if("4".equals(week)){
            week="三";
        }else if("5".equals(week)){
            week="四";
        }else if("6".equals(week)){
            week="五";
        }else if("7".equals(week)){
            week="六";
        }
        return "星期"+week;
    }
    /**
     * Adds seven calendar days and rolls across month and year ends as needed.
     */
    public static Date dateAdd7(Date date){
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);;
        cal.add(Calendar.DATE, 7);
        return cal.getTime();
    }

    /**
     * Calendar.add keeps the day within the target month, so January 31 becomes the last day of
     * February.
     */
    public static Date dateAddMonth(Date date){
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);;
        cal.add(Calendar.MONTH, 1);
        return cal.getTime();
    }

    /**
     * Year, month (converted to 1-based), day, hour and minute are concatenated through
     * ToolsUtil.addZero and read as one long. The argument must use the same digit layout for the
     * numeric comparison to mean "later than now".
     */
    public  static  boolean   checkDataTime(long dataString){

        Calendar ca = Calendar.getInstance();
        int year = ca.get(Calendar.YEAR);
        int month = ca.get(Calendar.MONTH) + 1;
        if (month == 13) month = 1;
        int date = ca.get(Calendar.DATE);
        int hour = ca.get(Calendar.HOUR_OF_DAY);
        int minute = ca.get(Calendar.MINUTE);

        String curr = "" + year + ToolsUtil.addZero(month) + ToolsUtil.addZero(date) + ToolsUtil.addZero(hour)
                + ToolsUtil.addZero(minute);

        long item = Long.parseLong(curr);

        return item < dataString;
    }

    /**
     * month_d is 0-based as in Calendar, so (2024, 1) gives February 1, 2024. A null argument uses
     * the current year or month, and the current time of day is kept.
     */
    static public Date getFirstDayOfMonth(Integer year_d,Integer month_d){
        Calendar cal = Calendar.getInstance();

        if (year_d == null) {
            year_d = cal.get(Calendar.YEAR);
        }
        if(month_d==null)
        {
            month_d = cal.get(Calendar.MONTH);
        }
        cal.set(year_d, month_d,1);
        return cal.getTime();
    }
    static public Date getLastDayOfMonth(Date d){
        Calendar cal = Calendar.getInstance();
        cal.setTime(d);
        cal.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH),1);
        // Rolling the day back from the 1st wraps within the same month without changing it. For
        // February 2024 the 1st becomes the 29th.
        cal.roll(Calendar.DATE, -1);
        return cal.getTime();
    }
    /**
     * Same 0-based month rule as getFirstDayOfMonth, so (2024, 1) gives February 29, 2024, with
     * the time of day kept from now.
     */
    static public Date getLastDayOfMonth(Integer year_d,Integer month_d){
        Calendar cal = Calendar.getInstance();
        if (year_d == null) {
            year_d = cal.get(Calendar.YEAR);
        }
        if(month_d==null)
        {
            month_d = cal.get(Calendar.MONTH);
        }
        cal.set(year_d, month_d,1);

        cal.roll(Calendar.DATE, -1);
        return cal.getTime();
    }

    /**
     * 将毫秒数转化为 H:mm:ss 或 mm:ss 格式输出，不在一天之内时返回 00:00
     * @param millisecond 毫秒数
     * @return H:mm:ss 或 mm:ss
     */
    public static String timeParse( long millisecond){
        String time;
        // Only values strictly between 0 and one day are formatted; zero, negatives and whole days
        // or more all return "00:00".
        if(millisecond > 0 && millisecond < 24 * 60 * 60 * 1000){
            //先算总共的秒
            long second = millisecond/1000;
            //算秒
            long sec = second % 60;
            //算分
            long minute = second / 60;
            minute = minute % 60;
            //算小时
            long hour = second  / 60 / 60;

            StringBuilder mFormatBuilder = new StringBuilder();
            Formatter mFormatter = new Formatter(mFormatBuilder, Locale.getDefault());
            // Trace: 3,725,000 ms is 3725 s, which is 1 h 2 min 5 s and gives "1:02:05". 65,000 ms
            // has no hour and gives "01:05".
            if( hour > 0 ){
                //判断小时是否为零（大于零格式为0:00:00，反之为00:00）
                time = mFormatter.format("%d:%02d:%02d", hour, minute,sec).toString();
            }else{
                time = mFormatter.format("%02d:%02d", minute,sec).toString();
            }
        }else{
            time = "00:00";
        }
        return time;
    }


    public static String getTimeSecond(int sec) {
        return GetMinutes(sec);
    }

    /**
     * 时间格式化 HH:mm:ss 或 mm:ss，超过99小时返回空字符串
     * @param sec
     * @return
     */
    public static String GetMinutes(int sec) {
        int m = 0, h = 0;
        String ms = "", hs = "";
        int s = 0;
        // Values under an hour give mm:ss, for example 3599 gives "59:59". Otherwise hours are
        // split off: 3661 gives "01:01:01" and 359999 gives "99:59:59".
        if (sec / 60 < 60) {
            m = sec / 60;
            s = sec % 60;
            ms = unitFormat(m);
            hs = unitFormat(s);
            return ms + ":" + hs;
        } else {
            m = sec / 60;
            h = m / 60;
            // From 100 hours up (360000 seconds or more) the result is an empty string.
            if(h > 99){
                return  "";
            }
            m = m % 60;
            s = sec - h * 3600 - m * 60;
            ms = unitFormat(m);
            hs = unitFormat(s);
            String hms = unitFormat(h);
            return hms + ":" + ms + ":" + hs;
        }
    }

    /**
     * Pads 0 to 9 with a leading zero; negative numbers and values of 10 or more are returned
     * unpadded.
     */
    private static String unitFormat(int i) {
        String retStr = null;
        if (i >= 0 && i < 10)
            retStr = "0" + Integer.toString(i);
        else
            retStr = "" + i;
        return retStr;
    }

    //获取某年某月的最后一天
    public static String getLastDayOfMonthYM(int year, int month) {
        Calendar cal = Calendar.getInstance();
        //设置年份
        cal.set(Calendar.YEAR, year);
        //设置月份
        cal.set(Calendar.MONTH, month - 1);
        //获取某月最小天数
        int firstDay = cal.getMinimum(Calendar.DATE);
        //设置日历中月份的最小天数
        cal.set(Calendar.DAY_OF_MONTH, firstDay);
        //获取某月最大天数
        int lastDay = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
        //设置日历中月份的最大天数
        cal.set(Calendar.DAY_OF_MONTH, lastDay);
        //格式化日期
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd ");
        String lastDayOfMonth = sdf.format(cal.getTime());

        return lastDayOfMonth;
    }

    /**
     * 获取年份集合
     * @param first  相对当前时间的起始周偏移
     * @param second 相对当前时间的结束周偏移
     * @return
     */
    public static List<YearBean> getYearList(int first, int second) {

        // The years run inclusively from the year of (now + first weeks) to the year of (now +
        // second weeks). For example, on 2024-06-15 with first -30 and second 10 the list is 2023
        // and 2024. The list is empty if the first year is after the second.
        List<YearBean> list = new ArrayList<>();

        Calendar calendar = Calendar.getInstance();
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        Date date = new Date();
        calendar.setTime(date);
        //按周偏移得到起始时间
        calendar.add(Calendar.WEEK_OF_YEAR, first);
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd ");
        String time = format.format(calendar.getTime());
        YLWLog.i("返回时间，前几周：" + time);
        //获取具体的是几年
        int year1 = calendar.get(Calendar.YEAR);

        //第二个时间
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setFirstDayOfWeek(Calendar.MONDAY);
        calendar1.setTime(date);
        //按周偏移得到结束时间
        calendar1.add(Calendar.WEEK_OF_YEAR, second);
        time = format.format(calendar1.getTime());
        YLWLog.i("返回时间：" + time);
        //获取是多少年
        int year2 = calendar1.get(Calendar.YEAR);

        int position = year1;
        //遍历，所得到
        for (int i = position; i < year2 + 1; i++) {
            YearBean yearBean = new YearBean();
            yearBean.setYear(String.valueOf(i));
            list.add(yearBean);
        }

        return list;
    }

    /**
     * 获取从指定年份到当前年份的年份集合
     * @param year
     * @return
     */
    public static List<YearBean> getYearListByMinYear(int year){
        // The list runs inclusively from year up to the current year and is empty when year is in
        // the future.
        int lastYear = year;

        Calendar calendar1 = Calendar.getInstance();
        calendar1.setFirstDayOfWeek(Calendar.MONDAY);
        Date date = new Date();
        calendar1.setTime(date);
        //获取是多少年
        int currentYear = calendar1.get(Calendar.YEAR);

        //遍历，所得到
        List<YearBean> list = new ArrayList<>();
        for (int i = lastYear; i <= currentYear; i++) {
            YearBean yearBean = new YearBean();
            yearBean.setYear(String.valueOf(i));
            list.add(yearBean);
        }
        return list;
    }

    /**
     * 获取年份集合
     * @param lastYear 起始日期，格式 yyyy-MM-dd
     * @param year 向后偏移的周数
     * @return
     */

    public static List<YearBean> getLastYearList(String lastYear, int year) {

        // The list runs inclusively from the year of the parsed date to the year `year` weeks
        // later; for example "2023-12-01" with 10 gives 2023 and 2024. An unparsable date returns
        // an empty list.
        List<YearBean> list = new ArrayList<>();

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date = sdf.parse(lastYear);

            Calendar calendar = Calendar.getInstance();
            calendar.setFirstDayOfWeek(Calendar.MONDAY);
            calendar.setTime(date);
            //获取所传入时间的年份
            int position = calendar.get(Calendar.YEAR);
            //获取距离所传时间若干周后的年
            calendar.add(Calendar.WEEK_OF_YEAR, year);
            //获取具体的是几年
            int currentYear = calendar.get(Calendar.YEAR);
            //遍历，所得到
            for (int i = position; i < currentYear + 1; i++) {
                YearBean yearBean = new YearBean();
                yearBean.setYear(String.valueOf(i));
                list.add(yearBean);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return list;
    }


    /**
     * 获取从指定日期所在周起，向后移动若干周的时间集合，按年分组
     * @param lastWeek 起始日期，格式 yyyy-MM-dd
     * @param currentWeek 向后移动的周数
     * @return
     */

    public static ArrayList<ArrayList<WeekBean>> getLastWeekList(String lastWeek, int currentWeek) {
        // Each WeekBean holds the week number, its Monday and Sunday as "yyyy-MM-dd" commit
        // strings, and "MM月dd日" display strings. Weeks are collected into one inner list per year.
        ArrayList<ArrayList<WeekBean>> arrayList = new ArrayList<>();

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date = sdf.parse(lastWeek);

            //第一个时间
            Calendar calendar = Calendar.getInstance();
            //设置星期一为一周开始的第一天
            calendar.setFirstDayOfWeek(Calendar.MONDAY);
            calendar.setTime(date);
            // With Monday as the first day, this moves to the Monday of the week that contains the
            // date; a Sunday goes back six days.
            calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);

            DateFormat weekDataFormat = new SimpleDateFormat("MM月dd日");
            DateFormat dataFormat = new SimpleDateFormat("yyyy-MM-dd");

            //获取这个时间所在一周的时间
            int currentYear = calendar.get(Calendar.YEAR);
            ArrayList<WeekBean> arrayList1 = new ArrayList<WeekBean>();
            //设置某一周
            WeekBean calendarWeek = new WeekBean();
            //获取设置后的一年的第几周
            String weekS = calendar.get(Calendar.WEEK_OF_YEAR) + "";
            calendarWeek.setWeek(weekS);
            //获取开始时间
            String weekStart = dataFormat.format(calendar.getTime());
            calendarWeek.setCommitStartTime(weekStart);
            String weekStart1 = weekDataFormat.format(calendar.getTime());
            calendarWeek.setStartTime(weekStart1);

            //获取结束时间
            calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);

            weekStart = dataFormat.format(calendar.getTime());
            calendarWeek.setCommitEndTime(weekStart);
            weekStart1 = weekDataFormat.format(calendar.getTime());
            calendarWeek.setEndTime(weekStart1);
            arrayList1.add(calendarWeek);

            //获取往后的周的开始
            for (int i = 0; i < currentWeek; i++) {
                //获取一周的开始时间
                calendar.add(Calendar.WEEK_OF_YEAR, 1);
                // After the add the calendar sits on the next week's Sunday, so a week running
                // from late December into January is grouped under the new year.
                int newYear = calendar.get(Calendar.YEAR);

                YLWLog.i("返回的年：" + currentYear + " 后边的年：" + newYear + "对应的周：" + calendar.get(Calendar.WEEK_OF_YEAR));
                if (newYear != currentYear) {
                    //传入到总体中
                    arrayList.add(arrayList1);
                    arrayList1 = new ArrayList<>();
                    currentYear = newYear;
                }
                WeekBean calendarWeek1 = new WeekBean();
                //获取某一周
                weekS = calendar.get(Calendar.WEEK_OF_YEAR) + "";
                calendarWeek1.setWeek(weekS);
                //获取开始
                //设置一周开始的时间
                calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
                weekStart = dataFormat.format(calendar.getTime());
                calendarWeek1.setCommitStartTime(weekStart);
                weekStart1 = weekDataFormat.format(calendar.getTime());
                calendarWeek1.setStartTime(weekStart1);
                //设置一周结束的时间
                calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);

                //获取结束
                String commitEndTime = dataFormat.format(calendar.getTime());
                calendarWeek1.setCommitEndTime(commitEndTime);

                weekStart1 = weekDataFormat.format(calendar.getTime());
                calendarWeek1.setEndTime(weekStart1);

                YLWLog.i("返回时间====》》》" + newYear + "年" + weekS + "周(" + weekStart + "-" + commitEndTime + ")");

                arrayList1.add(calendarWeek1);

                // The last group is added only on the final pass. When currentWeek is 0 or
                // negative the loop never runs and the result is empty, even though the first week
                // was built.
                if (i == currentWeek - 1) {
                    arrayList.add(arrayList1);
                }
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return arrayList;
    }

    /**
     * 获取一周前后的集合
     * @param first  相对当前时间的起始周偏移
     * @param second 相对当前时间的结束周偏移
     * @return
     */
    public static ArrayList<ArrayList<WeekBean>> getWeekBeanList(int first, int second){
        // The start week is the Monday of now plus first weeks. The initial week plus the loop
        // produce second - first weeks in total; for example first -2 and second 3 give 5 weeks.
        ArrayList<ArrayList<WeekBean>> arrayList = new ArrayList<>();

        //第一个时间
        Calendar calendar = Calendar.getInstance();
        //设置星期一为一周开始的第一天
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        Date date = new Date();
        calendar.setTime(date);
        //传入整周的位置
        calendar.add(Calendar.WEEK_OF_YEAR, first);
        //获取所在的某一周
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);

        DateFormat weekDataFormat = new SimpleDateFormat("MM月dd日");
        DateFormat dataFormat = new SimpleDateFormat("yyyy-MM-dd");

        //返回所在的年份
        int currentYear = calendar.get(Calendar.YEAR);

        //获取偏移量，总共移动几周
        int period = second - first;
        //显示出已有一周
        ArrayList<WeekBean> arrayList1 = new ArrayList<WeekBean>();
        WeekBean calendarWeek = new WeekBean();

        String weekS = calendar.get(Calendar.WEEK_OF_YEAR) + "";
        calendarWeek.setWeek(weekS);
        String commitStartTime = dataFormat.format(calendar.getTime());
        calendarWeek.setCommitStartTime(commitStartTime);
        String weekDataS = weekDataFormat.format(calendar.getTime());
        calendarWeek.setStartTime(weekDataS);
        //最后是一周结束的时间
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        String commitEndTime = dataFormat.format(calendar.getTime());
        calendarWeek.setCommitEndTime(commitEndTime);
        weekDataS = weekDataFormat.format(calendar.getTime());
        calendarWeek.setEndTime(weekDataS);
        //传入集合中
        arrayList1.add(calendarWeek);
        YLWLog.i("返回时间====》》》" + currentYear + "年" + weekS + "周(" + commitStartTime + "-" + commitEndTime + ")");

        //获取当前时间往后的周的开始
        for (int i = 1; i < period; i++) {
            //获取一周的开始时间
            calendar.add(Calendar.WEEK_OF_YEAR, 1);
            int newYear = calendar.get(Calendar.YEAR);
            // The year is read on the following Sunday after the add, so a week that straddles New
            // Year starts a new inner list.
            if (newYear != currentYear) {
                //传入到总体中
                arrayList.add(arrayList1);
                arrayList1 = new ArrayList<>();
                currentYear = newYear;
            }
            WeekBean calendarWeek1 = new WeekBean();
            //获取某一周
            weekS = calendar.get(Calendar.WEEK_OF_YEAR) + "";
            calendarWeek1.setWeek(weekS);
            //获取开始
            //设置一周开始的时间
            calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
            commitStartTime = dataFormat.format(calendar.getTime());
            calendarWeek1.setCommitStartTime(commitStartTime);
            weekDataS = weekDataFormat.format(calendar.getTime());
            calendarWeek1.setStartTime(weekDataS);
            //设置一周结束的时间
            calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
            commitEndTime = dataFormat.format(calendar.getTime());
            calendarWeek1.setCommitEndTime(commitEndTime);
            weekDataS = weekDataFormat.format(calendar.getTime());
            calendarWeek1.setEndTime(weekDataS);
            YLWLog.i("返回时间====》》》" + currentYear + "年" + weekS + "周(" + commitStartTime + "-" + commitEndTime + ")");

            arrayList1.add(calendarWeek1);

            if (i == period - 1) {
                arrayList.add(arrayList1);
            }
        }
        return arrayList;
    }

    /**
     * 获取今天开始的时间：例如 yyyy-mm-dd 00:00
     * @param date
     * @return
     */
    public static String getTodayStartTime(Date date){
        // Digits are not pattern letters, so "00:00" is copied literally after the date. The
        // result is the formatted date followed by a fixed midnight string.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd 00:00");
        String today = sdf.format(date);
        return today;
    }

    /**
     * 获取今天开始的时间：例如 yyyy-mm-dd 00:00
     * @param timeString
     * @return
     */
    public static String getTodayStartTime(String timeString){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // Parsing with a ParsePosition returns null instead of throwing on failure, and it ignores
        // trailing text, so "2024-03-05 12:30:45" is read as 12:30.
        Date date = sdf.parse(timeString, new ParsePosition(0));
        return getTodayStartTime(date);
    }

    /**
     * 获取今天结束的时间：例如 yyyy-mm-dd 23:59
     * @param date
     * @return
     */
    public static String getTodayEndTime(Date date){
        // "23:59" is literal text, so the end of the day is expressed only to minute precision.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd 23:59");
        String today = sdf.format(date);
        return today;
    }

    /**
     * 获取今天结束的时间：例如 yyyy-mm-dd 23:59
     * @param timeString
     * @return
     */
    public static String getTodayEndTime(String timeString){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date date = sdf.parse(timeString, new ParsePosition(0));
        return getTodayEndTime(date);
    }


    /**
     * 返回本周日的日期
     *
     * @return
     */
    public static String getSundayOfThisWeek() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

        Calendar calendar = Calendar.getInstance();
        // Sunday is mapped to 7 so that adding 7 - day reaches the Sunday that ends the
        // Monday-first week. Monday moves +6 and Sunday +0; the time of day is kept.
        int day_of_week = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        if (day_of_week == 0) {
            day_of_week = 7;
        }
        calendar.add(Calendar.DATE, -day_of_week + 7);
        Date time = calendar.getTime();
        String monday = format.format(time);

        return monday;
    }


    public static ArrayList<WeekDataBean> getStartEndOFWeekByYear(int year){
        ArrayList<WeekDataBean> weekDataBeans = new ArrayList<>();

        // The loop count comes from getWeekOfYear(int), so 2024 builds 53 entries whose last week
        // runs from Monday 2024-12-30 to Sunday 2025-01-05.
        int weekNum = getWeekOfYear(year);

        for(int a=0; a<weekNum; a++){
            WeekDataBean weekDataBean  = new WeekDataBean();
            weekDataBean.startYear = String.valueOf(year);
            weekDataBean.year = String.valueOf(year);
            // The first week is the one that contains January 1, and its Monday can fall in the
            // previous year. Elements 0, 1 and 2 of the split date are used as year, month and
            // day.
            if (a == 0) { // 处理第一个星期的日期
                Date startDate = getFirstDayOfWeek(
                        DateUtils.parseDate(year + "-01-01","yyyy-MM-dd"));
                String startDateString = DateUtils.format(startDate, "yyyy-MM-dd");

                String[] dateRangeArray = DateUtils.getYYYYMMDD(startDateString);
                int y = Integer.parseInt(dateRangeArray[0]);

                // 年份不相等，说明在第一周的，向前推移了
                if (year != y) {
                    weekDataBean.startYear = dateRangeArray[0];
                }
                weekDataBean.startMonth = dateRangeArray[1];
                weekDataBean.startDay = dateRangeArray[2];

            } else {
                // Each later week starts 7*a days after January 1 and is then moved to its Monday.
                // Only startYear can differ from year; no end year is stored.
                Date startDate = getFirstDayOfWeek(year, a);
                String startDateString = DateUtils.format(startDate, "yyyy-MM-dd");
                String[] dateRangeArray = DateUtils.getYYYYMMDD(startDateString);
                weekDataBean.startMonth = dateRangeArray[1];
                weekDataBean.startDay = dateRangeArray[2];
            }

            // 设置第N周的结束日期
            Date endDate = getLastDayOfWeek(year, a);
            String endDateString = DateUtils.format(endDate, "yyyy-MM-dd");
            String[] dateRangeArray = DateUtils.getYYYYMMDD(endDateString);
            weekDataBean.endMonth = dateRangeArray[1];
            weekDataBean.endDay = dateRangeArray[2];

            // The week label counts from 1 starting at the week that holds January 1.
            weekDataBean.week = String.valueOf(a+1);
            weekDataBeans.add(weekDataBean);
        }

        return weekDataBeans;
    }

    /**
     * 取得某年1月1日往后 week 周的那一天所在周的周一
     *
     * @param year
     *            年份
     * @param week
     *            从0开始的周偏移
     * @return 日期
     */
    public static Date getFirstDayOfWeek(int year, int week) {
        // January 1 of the year is built with the current time of day kept. The clone leaves
        // calFirst unchanged, and week*7 days are added before snapping to Monday.
        Calendar calFirst = new GregorianCalendar();
        calFirst.set(Calendar.YEAR, year);
        calFirst.set(Calendar.MONTH, 0);
        calFirst.set(Calendar.DAY_OF_MONTH, 1);

        Calendar calFirstDate = (GregorianCalendar) calFirst.clone();
        calFirstDate.add(Calendar.DATE, week * 7);

        return getFirstDayOfWeek(calFirstDate.getTime());
    }

    /**
     * Returns null when the date-to-string conversion throws.
     */
    public static String getFirstDayOfWeekByDateStr(String strDate, String sformate, String outSDate){
        Date firstDayOfWeek = getFirstDayOfWeek(DateUtils.parseDate(strDate, sformate));
        try {
            return DateUtils.dateToString(firstDayOfWeek, outSDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    /**
     * Uses the calendar's locale-default first day and minimal days, not the Monday/7-day rule of
     * getWeekOfYear(Date). Returns 0 when parsing fails.
     */
    public static int getWeekNumberByDate(String strDate, String sformate){
        SimpleDateFormat format = new SimpleDateFormat(sformate);
        Calendar cal = Calendar.getInstance();
        try {
            Date date = format.parse(strDate);
             cal.setTime(date);
            int week = cal.get(Calendar.WEEK_OF_YEAR);

            cal.add(Calendar.DATE, -7);

            int lastYear = cal.get(Calendar.YEAR);
            int lastWeek = cal.get(Calendar.WEEK_OF_YEAR);

            return week;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;



    }

    /**
     * 取得当前日期是多少周
     *
     * @param date
     * @return
     */
    public static int getWeekOfYear(Date date) {
        // With Monday first and seven minimal days, week 1 starts at the first Monday of the year,
        // and earlier days belong to the previous year's last week. So 2024-01-01, a Monday, is
        // week 1, while 2023-01-01, a Sunday, is week 52 of 2022.
        Calendar calFirst = new GregorianCalendar();
        calFirst.setFirstDayOfWeek(Calendar.MONDAY);
        calFirst.setMinimalDaysInFirstWeek(7);
        calFirst.setTime(date);
        return calFirst.get(Calendar.WEEK_OF_YEAR);
    }

    /**
     * 取得某年1月1日往后 week 周的那一天所在周的周日
     *
     * @param year
     *            年份
     * @param week
     *            从0开始的周偏移
     * @return 日期
     */
    public static Date getLastDayOfWeek(int year, int week) {
        // Mirrors getFirstDayOfWeek(int, int), but resolves the Sunday that ends the same week.
        Calendar calFirst = new GregorianCalendar();
        calFirst.set(Calendar.YEAR, year);
        calFirst.set(Calendar.MONTH, 0);
        calFirst.set(Calendar.DAY_OF_MONTH, 1);

        Calendar calFirstDate = (GregorianCalendar) calFirst.clone();
        calFirstDate.add(Calendar.DATE, week * 7);

        return getLastDayOfWeek(calFirstDate.getTime());
    }

    /**
     * 取得某年有多少周
     *
     * @param year
     * @return
     */
    public static int getWeekOfYear(int year) {
        // Dec 31 belongs to the last week counted for its year under this rule, so its week number
        // is the year's week count: 53 for 2024 and 52 for 2023.
        GregorianCalendar calFirst = new GregorianCalendar();
        calFirst.set(year, 12 - 1, 31, 23, 59, 59);
        return getWeekOfYear(calFirst.getTime());
    }

    /**
     * 获得周的第一天，周一是第一天
     *
     * @param date
     * @return
     */
    public static Date getFirstDayOfWeek(Date date) {
        // Setting DAY_OF_WEEK with Monday as first day moves within the Monday-to-Sunday week, so
        // a Sunday goes back six days; the time of day is kept.
        Calendar c = new GregorianCalendar();
        c.setFirstDayOfWeek(Calendar.MONDAY);
        c.setTime(date);
        c.set(Calendar.DAY_OF_WEEK, c.getFirstDayOfWeek()); // Monday
        return c.getTime();
    }

    /**
     * 获得周的最后一天，周日是最后一天
     *
     * @param date
     * @return
     */
    public static Date getLastDayOfWeek(Date date) {
        // Uses the same Monday-first week as getFirstDayOfWeek(Date) and supplies each week's end
        // for getStartEndOFWeekByYear.
        Calendar c = new GregorianCalendar();
        c.setFirstDayOfWeek(Calendar.MONDAY);
        c.setTime(date);
        c.set(Calendar.DAY_OF_WEEK, c.getFirstDayOfWeek() + 6); // Sunday
        return c.getTime();
    }

}
