/*
 * Holder with an int status, a msg string and one PlanningDataBean, all settable; data is a single
 * object, not a list, and is null until set.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean;

import java.io.Serializable;
import java.util.List;

public class PlanningBean implements Serializable {
    private int status;
    private PlanningDataBean data;
    private String msg;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public PlanningDataBean getData() {
        return data;
    }

    public void setData(PlanningDataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
