package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean;

import java.io.Serializable;

/** Attendance data: TimeBean. */
public class TimeBean implements Serializable {
}
