package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean;

import java.io.Serializable;

/** Attendance data: CtypesBean. */
public class CtypesBean implements Serializable {
    private String checkeable;
    private String items;
    private int type;
    private int area;

    public String getCheckeable() {
        return checkeable;
    }

    public void setCheckeable(String checkeable) {
        this.checkeable = checkeable;
    }

    public String getItems() {
        return items;
    }

    public void setItems(String items) {
        this.items = items;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getArea() {
        return area;
    }

    public void setArea(int area) {
        this.area = area;
    }
}
