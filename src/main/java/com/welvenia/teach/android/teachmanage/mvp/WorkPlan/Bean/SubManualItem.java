/*
 * Holds one task's id, an int state and a percent kept as text, each with a getter and setter;
 * SubManualWei groups a list of these.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean;

import java.io.Serializable;

public class SubManualItem implements Serializable {
    private String taskId;
    private int state;
    /**
     * percent is a String, so callers must check it for null and parse it before doing arithmetic.
     */
    private String percent;

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getPercent() {
        return percent;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }
}
