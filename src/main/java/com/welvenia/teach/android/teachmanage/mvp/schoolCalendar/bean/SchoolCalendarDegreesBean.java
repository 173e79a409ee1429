package com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.bean;

/**
 * An importance degree of a schedule: its id and name.
 */
public class SchoolCalendarDegreesBean {
    private String id;
    private String name;

    /**
     * No setters: id and name are fixed at construction.
     */
    public SchoolCalendarDegreesBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
