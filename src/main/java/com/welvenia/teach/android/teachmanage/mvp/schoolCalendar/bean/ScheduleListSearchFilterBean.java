/*
 * The id and name are fixed at construction, and the select flag is the only mutable state,
 * changed through setSelect.
 */
package com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.bean;

/**
 * One choice (label or degree) of the schedule search dialog.
 */
public class ScheduleListSearchFilterBean {
    private String id;
    private String name;
    /**
     * Nothing here keeps only one choice selected at a time; that is left to the caller.
     */
    private boolean select;

    public ScheduleListSearchFilterBean(String id, String name, boolean select) {
        this.id = id;
        this.name = name;
        this.select = select;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
