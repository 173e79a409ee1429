/*
 * Holds one semester time record as four strings: a start time, an end time, a tid and a time
 * value. Each is set and read through plain accessors with no parsing or checks. Because the class
 * is Serializable, it can be written by Java serialization, for example into a Bundle.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean;

import java.io.Serializable;

public class SemesterTimeBean implements Serializable {
    private String starttime;
    private String endtime;
    private String tid;
    private String time;

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
