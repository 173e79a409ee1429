/*
 * Holds a period value together with a display name and start and end time strings.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean;

import java.io.Serializable;

public class PeriodBean implements Serializable {
    /**
     * Public and without a getter, unlike the other three fields. Readers access period directly,
     * while periodName, starttime and endtime go through getters.
     */
    public String period;
    private String periodName;
    private String starttime;
    private String endtime;

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getPeriodName() {
        return periodName;
    }

    public void setPeriodName(String periodName) {
        this.periodName = periodName;
    }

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
}
