package com.welvenia.teach.android.teachmanage.mvp.OverTimeApply.bean;

import java.io.Serializable;

/**
 * The overtime period sent with an application: start, end and the duration text shown.
 */
public class SubTimes implements Serializable {
    /**
     * Start and end are text. Nothing here checks their order or that timestr matches the span.
     */
    private String starttime;
    private String endtime;
    private String timestr;

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public void setTimestr(String timestr) {
        this.timestr = timestr;
    }
}
