/*
 * Pairs a timeinfo string with a TimeBean behind plain accessors; it does not implement
 * Serializable, so Java serialization rejects it.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean;

public class TimesListInfo {

    private String timeinfo;
    private TimeBean times;

    public String getTimeinfo() {
        return timeinfo;
    }

    public void setTimeinfo(String timeinfo) {
        this.timeinfo = timeinfo;
    }

    public TimeBean getTimes() {
        return times;
    }

    public void setTimes(TimeBean times) {
        this.times = times;
    }
}
