/*
 * Holds the week number with two pairs of week bounds, one for display and one for sending to the
 * server. It gives the wheel picker its row label through IPickerViewData.
 */
package com.welvenia.basic.bean;

import contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;

/**
 * One week of the week picker: week number, shown start/end and the start/end sent to the server.
 */
public class WeekBean implements IPickerViewData, Serializable {
    private String week;
    private String startTime;
    private String endTime;
    private String commitStartTime;
    private String commitEndTime;

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getCommitStartTime() {
        return commitStartTime;
    }

    public void setCommitStartTime(String commitStartTime) {
        this.commitStartTime = commitStartTime;
    }

    public String getCommitEndTime() {
        return commitEndTime;
    }

    public void setCommitEndTime(String commitEndTime) {
        this.commitEndTime = commitEndTime;
    }

    @Override
    public String getPickerViewText() {
        // Builds the label by plain concatenation, so week 3 from 03-01 to 03-07 shows as
        // 第3周(03-01~03-07), and any unset field shows as null in the text.
        return "第" + week + "周(" + startTime + "~" + endTime + ")";
    }
}
