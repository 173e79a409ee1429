/*
 * Carries the data for the punch screen. It includes group and shift settings, integer time and
 * auto-punch fields, a count and list of shifts, allowed Wi-Fi and area lists, abnormal-time
 * limits, the current time as a string, and user and school details. The STYPE_0 to STYPE_11
 * constants name twelve shift-schedule kinds, labelled by the Chinese comments beside them.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 描述：考勤打卡数据
 */

public class AttendancePushCardData implements Serializable {

    public int daytype;
    public int atime2;
    public String gname;
    public int gstate;
    public int checkgrouptype;
    public int atime1;
    public int auto2;
    public int stype;
    public String currenttime;
    public int fieldwork;
    public int auto1;

    /**
     * Null when the payload omits it. Each entry holds a Wi-Fi name and a MAC address string.
     */
    public List<AttendanceWifiBean> wifilist;

    /**
     * Null when absent. Each entry holds an address, coordinates as strings and an integer range.
     */
    public List<AttendanceAreaBean> arealist;

    public int aotuCheck;
    public int abnormaltype;
    public String gid;
    public int abnormallatest;
    public int abnormalearliest;
    public String schoolname;
    public int shitnum;
    /**
     * shitnum is a separate integer, and nothing here keeps it equal to the size of this list.
     */
    public List<ShiftBean> shits;
    public String username;
    public int roletype;
    public String img;

    /**
     * 单班
     */
    public static final int STYPE_0 = 0;
    /**
     * 常规班
     */
    public static final int STYPE_1 = 1;
    /**
     * 周期班
     */
    public static final int STYPE_2 = 2;
    /**
     * 两班
     */
    public static final int STYPE_3 = 3;
    /**
     * 两天倒（常规班）
     */
    public static final int STYPE_4 = 4;
    /**
     * 两天倒（周期班）
     */
    public static final int STYPE_5 = 5;
    /**
     * 三班
     */
    public static final int STYPE_6 = 6;
    /**
     * 三天倒（常规班）
     */
    public static final int STYPE_7 = 7;
    /**
     * 三天倒（周期班）
     */
    public static final int STYPE_8 = 8;
    /**
     * 周期班（时段）
     */
    public static final int STYPE_9 = 9;
    /**
     * 风险指数考试班
     */
    public static final int STYPE_10 = 10;
    /**
     * 风险指数实时班
     */
    public static final int STYPE_11 = 11;
}
