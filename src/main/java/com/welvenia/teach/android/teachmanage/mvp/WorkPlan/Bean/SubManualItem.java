package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean;

import java.io.Serializable;

public class SubManualItem implements Serializable {
    private String taskId;
    private String state;
    private String percent;

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getPercent() {
        return percent;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }
}
