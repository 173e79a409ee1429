/*
 * Models one expandable row: a title, text for the right side, a list of SpstTypeBean children,
 * and an expand flag that a view can toggle.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean;

import java.io.Serializable;
import java.util.List;

/** Attendance data: StatisticsItemBean. */
public class StatisticsItemBean implements Serializable {
    private List<SpstTypeBean> childList;
    private String rightText;
    private String title;
    /**
     * expand starts false, so a new row is collapsed until setExpand(true) is called; the children
     * list is null until set.
     */
    private boolean expand;

    public List<SpstTypeBean> getChildList() {
        return childList;
    }

    public void setChildList(List<SpstTypeBean> childList) {
        this.childList = childList;
    }

    public String getRightText() {
        return rightText;
    }

    public void setRightText(String rightText) {
        this.rightText = rightText;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }
}
