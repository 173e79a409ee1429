/*
 * Serializable pair of a day key and that day's punch-card data. Both fields start null, and the
 * setters store values as given without checking the date format.
 */
package com.welvenia.teach.android.teachmanage.dbstorage.objection;

import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.AttendancePushCardData;

import java.io.Serializable;

/**
 * Cached punch-card data of one day (dateStr, yyyy-MM-dd) for automatic punching.
 */
public class AttendanceCardCacheBean implements Serializable {
    private String dateStr;
    private AttendancePushCardData data;

    public String getDateStr() {
        return dateStr;
    }

    public void setDateStr(String dateStr) {
        this.dateStr = dateStr;
    }

    public AttendancePushCardData getData() {
        return data;
    }

    public void setData(AttendancePushCardData data) {
        this.data = data;
    }
}
