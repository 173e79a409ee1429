/*
 * Holds an area code, a checkeable integer and a list of location entries, each read and written
 * through plain getters and setters.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean;

import java.io.Serializable;
import java.util.List;

public class AddressInfo implements Serializable {
    private int area;
    private int checkeable;
    /**
     * Null until setItems is called. The getter returns the same list reference that was stored.
     */
    private List<LocationInfoBean> items;

    public int getCheckeable() {
        return checkeable;
    }

    public void setCheckeable(int checkeable) {
        this.checkeable = checkeable;
    }

    public int getArea() {
        return area;
    }

    public void setArea(int area) {
        this.area = area;
    }

    public List<LocationInfoBean> getItems() {
        return items;
    }

    public void setItems(List<LocationInfoBean> items) {
        this.items = items;
    }
}
