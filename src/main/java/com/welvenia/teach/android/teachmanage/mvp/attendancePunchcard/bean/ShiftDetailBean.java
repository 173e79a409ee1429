/*
 * Holds a shift's full definition as public fields: identifiers, abnormal-time settings, six
 * numbered time slots each with a time, earliest, latest and enable flag, and a rest window with
 * its own enable flag. Slot n is read from the four fields timeN, timeNearliest, timeNlatest and
 * timeNenable.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean;

import java.io.Serializable;

//班次详情
public class ShiftDetailBean implements Serializable {
    public String name;
    public String sid;
    public int abnormaltype;
    public int effect;
    public int num;
    public String time1;
    public String time1earliest;
    public String time1latest;
    public int time1enable;
    public String time2;
    public String time2earliest;
    public String time2latest;
    public int time2enable;
    public String time3;
    public String time3earliest;
    public String time3latest;
    public int time3enable;
    public String time4;
    public String time4earliest;
    public String time4latest;
    public int time4enable;
    public String time5;
    public String time5earliest;
    public String time5latest;
    public int time5enable;
    public String time6;
    public String time6earliest;
    public String time6latest;
    public int time6enable;
    public int abnormalearliest;
    public int abnormallatest;
    public String message;
    public String restend;
    public int daytimes;
    public String reststart;
    public int restenable;
}
