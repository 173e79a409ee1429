/*
 * Holds one named ranking: a name, an integer type code and the per-user entries under it, all set
 * and read through plain accessors.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean;

import java.io.Serializable;
import java.util.List;

/** Attendance data: AtendanceRankBean. */
public class AtendanceRankBean implements Serializable {
    private String name;
    /**
     * The setter keeps the caller's list itself, not a copy.
     */
    private List<UserAtendanceRankBean> data;
    private int type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<UserAtendanceRankBean> getData() {
        return data;
    }

    public void setData(List<UserAtendanceRankBean> data) {
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
