/*
 * Shifts a year given as a string by a number of years and returns the new year as a string; any
 * parse failure is printed and yields an empty string.
 */
package com.dalsarex.welvenia_student.mvp.teaching_educating.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateModel {

    public static  String getNextYear(String date, int interval){//日期，追加年份
        String result = "";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
            // Only the year is parsed, so the Calendar starts at January 1 of that year before the
            // shift.
            Date d = sdf.parse(date);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(d);
            calendar.add(calendar.YEAR, interval);//增加年份
            Date date2 = calendar.getTime();
            result = sdf.format(date2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static  String getLastYear(String date, int interval){
        String result = "";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
            Date d = sdf.parse(date);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(d);
            // Subtracts by negating interval, so a negative interval moves the year forward
            // instead.
            calendar.add(calendar.YEAR, -interval);
            Date date2 = calendar.getTime();
            result = sdf.format(date2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
