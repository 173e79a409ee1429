package com.welvenia.teach.android.teachmanage.mvp.OverTimeApply.bean;

import java.io.Serializable;

/**
 * A request to extend an overtime application: its id (rid), the extra hours and the reason.
 */
public class SubOverTimeDelayApply implements Serializable {
    private String rid;
    /**
     * Kept as text, e.g. "1.5". Nothing in this class checks the step size or the limits given in
     * the delay help text.
     */
    private String hour;
    private String remark;

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getHour() {
        return hour;
    }

    public void setHour(String hour) {
        this.hour = hour;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
