/*
 * Carries a start time, an end time, a ruserid and a source, all as Strings; only setters exist,
 * so no method of this class returns them.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean;

import java.io.Serializable;

public class SubWorkRule implements Serializable {
    private String starttime;

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }
    private String endtime;

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }
    private String ruserid;

    public void setRuserid(String ruserid) {
        this.ruserid = ruserid;
    }
    private String source;

    public void setSource(String source) {
        this.source = source;
    }
}
