/*
 * A month row for the sorted statistics list, holding aid, day, month, time, detail, a cancle flag
 * and an integer type. As a multi-item entity it tells the adapter to draw it with the month
 * layout.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter.SortStatisticsAdp;

import java.io.Serializable;

/** Attendance data: AttSortMonth. */
public class AttSortMonth implements MultiItemEntity, Serializable {
    private String aid;
    private boolean cancle;
    private String day;
    private String detail;
    private String month;
    private String time;
    /**
     * Kept apart from getItemType, so changing this value does not change which layout the row
     * gets.
     */
    private int type;

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public boolean isCancle() {
        return cancle;
    }

    public void setCancle(boolean cancle) {
        this.cancle = cancle;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Always returns the adapter's month constant, whatever the fields hold, so every instance of
     * this class is rendered as a month row.
     */
    @Override
    public int getItemType() {
        return SortStatisticsAdp.TYPE_MONTH;
    }
}
