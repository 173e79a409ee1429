package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean;

import java.io.Serializable;

/** Attendance data: CtypesListBean. */
public class CtypesListBean implements Serializable {
}
