/*
 * Mutable timetable entry holding course, teacher and yard names, an int start and end, and
 * conflict data in two forms: a ConflictInfo object and a conflict string. Setters store values as
 * given and never compare start with end.
 */
package com.welvenia.teach.android.teachmanage.Model.MainUser;

import java.io.Serializable;

public class Courselist implements Serializable {
    /**
     * Stored by reference, so getConflictInfo returns the same object and any change made through
     * it shows here.
     */
    private ConflictInfo conflictInfo;
    /**
     * start and end are ints that read 0 until set.
     */
    private int start;
    private int end;
    private String coursename;
    private String teachername;
    private String yardname;
    private String conflict;

    public ConflictInfo getConflictInfo() {
        return conflictInfo;
    }

    public void setConflictInfo(ConflictInfo conflictInfo) {
        this.conflictInfo = conflictInfo;
    }

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public int getEnd() {
        return end;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    public String getCoursename() {
        return coursename;
    }

    public void setCoursename(String coursename) {
        this.coursename = coursename;
    }

    public String getTeachername() {
        return teachername;
    }

    public void setTeachername(String teachername) {
        this.teachername = teachername;
    }

    public String getYardname() {
        return yardname;
    }

    public void setYardname(String yardname) {
        this.yardname = yardname;
    }

    public String getConflict() {
        return conflict;
    }

    public void setConflict(String conflict) {
        this.conflict = conflict;
    }
}
