package com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.event;

/**
 * The period chosen on the workbench: its start, end and the text shown for it.
 */
public class EventPostTime {
    private String startTime;
    private String endTime;
    private String timeStr;

    public EventPostTime(String startTime, String endTime, String timeStr) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.timeStr = timeStr;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getTimeStr() {
        return timeStr;
    }
}
