/*
 * Turns leave-request start and end strings into display durations, either hours from
 * minute-precision times or days counted with half-day labels, and maps numeric leave-type codes
 * to labels. All methods are static and keep no state, and each call builds its own formatter. A
 * parse failure is printed and the result is only the unit suffix.
 */
package com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.util;

import com.alibaba.android.arouter.utils.TextUtils;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class AskForLeaveUtil {
    public static String diffHours(String beginTime,String endTime){
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String diff="";
        try{
            if(!TextUtils.isEmpty(beginTime)&&!TextUtils.isEmpty(endTime)){
                if(beginTime.equals(endTime)){
                    return "0.0小时";
                }
            }
            Date begin =df.parse(beginTime);
            Date end = df.parse(endTime);
            // Subtracts end from begin, so the caller must pass the later time first to get a
            // positive result.
            long between=(begin.getTime()-end.getTime());//得到两者的毫秒数
            long day=between/(24*60*60*1000);
            long hour=(between/(60*60*1000)-day*24);
            // Splitting into days, hours and minutes and then recombining gives total minutes over
            // 60. For example, 26 h 30 min is day 1, hour 2, min 30, so 24+2+0.5 prints "26.5".
            long min=((between/(60*1000))-day*24*60-hour*60);
            DecimalFormat df1 = new DecimalFormat("0.0");
            diff=df1.format(day*24+hour+(float)min/60);
        }catch(Exception e){
            e.printStackTrace();
        }
        return  diff+"小时";
    }

    public static String diffDays(String beginTime,String endTime) {
        return diffDays(beginTime, endTime,"上午","下午");
    }

    public static String diffDays(String beginTime,String endTime,String am,String pm){
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        String diff="";
        try{

            // Parsing reads only the leading date and ignores the trailing half label, so day
            // counts whole calendar days.
            Date begin =df.parse(beginTime);
            Date end = df.parse(endTime);
            //得到两者的毫秒数
            long between=(begin.getTime()-end.getTime());
            //总天数
            long day=between/(24*60*60*1000);
            // Each string must have a second space-separated part. Without one, the index below
            // throws, is caught, and only "天" is returned.
            String[] split = beginTime.split(" ");
            String[] split2 = endTime.split(" ");
            float v = 0;
            // Matching halves add half a day, for example 2 days giving "2.5". Callers pass the end
            // first, so split2 holds the start's half: morning to afternoon adds a full day,
            // afternoon to morning adds nothing. Any other labels add nothing.
            if(split[1].equals(split2[1])){
                v=day+0.5f;
            }else if(split2[1].equals(am)&&split[1].equals(pm)){
                v=day+1;
            }else if(split2[1].equals(pm)&&split[1].equals(am)){
                v=day;
            }
            // The ".0" pattern prints 0.5 as ".5", so the next step adds a leading zero.
            DecimalFormat df1 = new DecimalFormat(".0");
            diff=df1.format(v);
            if(diff.startsWith(".")){
                diff="0"+diff;
            }
        }catch(Exception e){
            e.printStackTrace();
        }

        return  diff+"天";
    }

    /**
     * Returns null for null or empty input rather than an empty array.
     */
    public static String[] splitTime(String time){
        if(TextUtils.isEmpty(time)){
            return null;
        }
        return time.split(" ");
    }


    /**
     * Codes 1 to 7 and 101 map to fixed labels, and any other code returns an empty string.
     */
    public static String returnReportType(int type){
        String res="";
        if(1==type){
            res = "事假";
        }else if(2==type){
            res = "病假";
        }else  if(3==type){
            res = "产假";
        }else  if(4==type){
            res = "陪产假";
        }else  if(5==type){
            res = "婚嫁";
        }else  if(6==type){
            res = "丧假";
        }else  if(7==type){
            res = "年假";
        }else  if(101==type){
            res = "其他事由";
        }

        return res;
    }


}
