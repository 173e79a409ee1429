package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean;

import java.io.Serializable;

/** Attendance data: AttendNotEvent. */
public class AttendNotEvent implements Serializable {

    /** Whether notifications are switched on. */
    public boolean ischeck;
}
