/*
 * Holds one shift entry: its name, several time strings, type, stype and checkstatus codes, plus
 * an isPushCard flag that starts false.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean;

import java.io.Serializable;

//班次
public class ShiftBean implements Serializable {
    public static final int TYPE_0 = 0;//正常
    public static final int TYPE_1 = 1;//异常

    public String ctime;
    public String name;
    public String time;
    public String checktime;
    public String earliest;
    public String latest;
    public int type;
    public int stype;
    public int checkstatus;

    public boolean isPushCard=false;

}
