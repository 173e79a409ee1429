package com.welvenia.teach.android.teachmanage.mvp.timeHelper.bean;

import java.io.Serializable;

/**
 * One repeat choice of a plan: its label, cycle code, end date and whether it is chosen.
 */
public class RepeatSettingBean implements Serializable {
    private String time;
    /**
     * time holds the label and cycle the code. They are set separately, so keeping them in step is
     * up to the caller.
     */
    private String cycle;
    private String endTime;
    /**
     * Defaults to false. Nothing here makes one choice exclusive of the others.
     */
    private boolean checked;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getCycle() {
        return cycle;
    }

    public void setCycle(String cycle) {
        this.cycle = cycle;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
