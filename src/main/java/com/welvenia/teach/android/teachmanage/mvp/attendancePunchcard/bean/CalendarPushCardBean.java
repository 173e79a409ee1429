/*
 * Holds one calendar day with an integer day type, an integer state and a date string.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean;

import java.io.Serializable;

/**
 * 描述：考勤日历bean
 */

public class CalendarPushCardBean implements Serializable{
    /**
     * daytype : 3
     * state : 0
     * date : 18-01-01
     */

    public int daytype;
    public int state;
    public String date;
}
