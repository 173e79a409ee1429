/*
 * A titled attendance type with a description and an integer type code.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean;

import java.io.Serializable;

/** Attendance data: AttendanceTypeBean. */
public class AttendanceTypeBean implements Serializable {
    private String desc;
    private int type;
    private String title;

    /**
     * Left empty so the bean can be built without arguments and filled through setters.
     */
    public AttendanceTypeBean() {
    }

    /**
     * Argument order is title, desc, type, which differs from the field order; swapping the two
     * strings goes unnoticed by the compiler.
     */
    public AttendanceTypeBean(String title, String desc, int type) {
        this.title = title;
        this.desc = desc;
        this.type = type;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
