/*
 * Pairs a department name with a checked flag, for use in a selectable department list.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean;

import java.io.Serializable;

public class AttendanceDepartBean implements Serializable {

    private String departName;
    /**
     * Set at construction and changed through setCheck.
     */
    private boolean isCheck;

    public AttendanceDepartBean(String departName, boolean isCheck) {
        this.departName = departName;
        this.isCheck = isCheck;
    }

    public String getDepartName() {
        return departName;
    }

    public void setDepartName(String departName) {
        this.departName = departName;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
