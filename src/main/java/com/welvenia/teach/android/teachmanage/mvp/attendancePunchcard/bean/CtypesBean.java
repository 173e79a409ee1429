/*
 * Groups a list of LocationInfoBean items with three integer codes: checkeable, type and area.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean;

import java.io.Serializable;
import java.util.List;

/** Attendance data: CtypesBean. */
public class CtypesBean implements Serializable {
    /**
     * All three codes default to 0 when absent; checkeable is an int, not a boolean.
     */
    private int checkeable;
    /**
     * The list is stored as passed and may be null until setItems runs.
     */
    private List<LocationInfoBean> items;
    private int type;
    private int area;

    public int getCheckeable() {
        return checkeable;
    }

    public void setCheckeable(int checkeable) {
        this.checkeable = checkeable;
    }

    public List<LocationInfoBean> getItems() {
        return items;
    }

    public void setItems(List<LocationInfoBean> items) {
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
