/*
 * Holds two lists of rank rows: showmelist and the full ranklist, each possibly null.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean;

import java.io.Serializable;
import java.util.List;

public class AttendanceRankData implements Serializable {

    public List<AttendanceRankBean> showmelist;
    public List<AttendanceRankBean> ranklist;
}
