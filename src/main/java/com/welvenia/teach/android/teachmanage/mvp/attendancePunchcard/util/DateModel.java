/*
 * Shifts a four-digit year string forward or backward by a number of years.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 日期
 */
public class DateModel {

    //获得后n年的年
    public static String getNextYear(String sDate,int num){
        try {
            SimpleDateFormat dft = new SimpleDateFormat("yyyy");
            Date date = dft.parse(sDate);
            Calendar c = Calendar.getInstance();
            c.setTime(date);
            c.add(Calendar.YEAR, num);
            date = c.getTime();
            return dft.format(date);
        }catch (Exception e){
            e.printStackTrace();
            return "";
        }
    }

    //获得前n年的年
    public static String getLastYear(String sDate,int num){
        try {
            SimpleDateFormat dft = new SimpleDateFormat("yyyy");
            Date date = dft.parse(sDate);
            Calendar c = Calendar.getInstance();
            c.setTime(date);
            c.add(Calendar.YEAR, -num);
            date = c.getTime();
            return dft.format(date);
        }catch (Exception e){
            e.printStackTrace();
            return "";
        }
    }


}
