package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean;

import java.io.Serializable;

/** Attendance data: AttendPersonalSettBean. */
public class AttendPersonalSettBean implements Serializable {
    private boolean setting;

    /**
     * Leaves key null and setting false.
     */
    public AttendPersonalSettBean() {
    }

    public boolean isSetting() {
        return setting;
    }

    public void setSetting(boolean setting) {
        this.setting = setting;
    }

    /** The name of the setting, read directly by the list. */
    public String key;

    /**
     * Builds a row holding only its name. setting stays false until setSetting is called.
     */
    public AttendPersonalSettBean(String key) {
        this.key = key;
    }
}
