package com.welvenia.teach.android.teachmanage.mvp.businessmanagement.bean;

import java.io.Serializable;

/**
 * One area tab of the business screen: its code, its shown text and whether it is chosen.
 */
public class AreaSelectBean implements Serializable {
    /**
     * Sent as the "area" value of the list request. Only selected has a setter, so code and text
     * never change after creation.
     */
    private int area;
    private String areaText;
    private boolean selected;

    public int getArea() {
        return area;
    }

    public String getAreaText() {
        return areaText;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
