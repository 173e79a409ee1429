/*
 * Holds one remark: its note text, a creation time kept as a string, and an id. It only stores and
 * returns these values.
 */
package com.welvenia.teach.android.teachmanage.mvp.timeHelper.bean;

import java.io.Serializable;

public class ScheduleDetailRemarkBean implements Serializable {
    private String note;
    /**
     * Kept as given; nothing here parses or formats it.
     */
    private String createtimestr;
    private String id;

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getCreatetimestr() {
        return createtimestr;
    }

    public void setCreatetimestr(String createtimestr) {
        this.createtimestr = createtimestr;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
