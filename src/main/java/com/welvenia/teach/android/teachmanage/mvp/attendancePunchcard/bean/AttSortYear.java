/*
 * A year heading row for the sorted statistics list, holding a year string and a detail text.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter.SortStatisticsAdp;

import java.io.Serializable;

/** Attendance data: AttSortYear. */
public class AttSortYear implements MultiItemEntity, Serializable {
    private String detail;
    private String yearStr;

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getYearStr() {
        return yearStr;
    }

    public void setYearStr(String yearStr) {
        this.yearStr = yearStr;
    }

    /**
     * Fixed to the adapter's year constant, so any instance renders as a year row regardless of
     * yearStr.
     */
    @Override
    public int getItemType() {
        return SortStatisticsAdp.TYPE_YEAR;
    }
}
