package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean;

import java.io.Serializable;

/** Attendance data: GroupUser. */
public class GroupUser implements Serializable {
}
