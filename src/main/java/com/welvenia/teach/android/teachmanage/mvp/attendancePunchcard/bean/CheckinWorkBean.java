/*
 * Serializable holder of tripid, target and tid Strings and a list of CheckinChildBean entries.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean;

import java.io.Serializable;
import java.util.List;

public class CheckinWorkBean implements Serializable {
    /**
     * These fields have package access, so code outside this package reaches them only through the
     * getters and setters.
     */
    String tripid;
    String target;
    String tid;
    /**
     * Null until setCheckinlist runs. getCheckinlist returns that same reference.
     */
    List<CheckinChildBean> checkinlist;

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getTripid() {
        return tripid;
    }

    public void setTripid(String tripid) {
        this.tripid = tripid;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public List<CheckinChildBean> getCheckinlist() {
        return checkinlist;
    }

    public void setCheckinlist(List<CheckinChildBean> checkinlist) {
        this.checkinlist = checkinlist;
    }
}
