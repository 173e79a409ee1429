/*
 * Summarises who has read a school event as a Serializable value object. It keeps read and unread
 * totals beside separate teacher, student and parent lists, and students and parents share
 * ReadStudentBean. Serialization succeeds only if the list implementations and their elements are
 * serializable too.
 */
package com.welvenia.teach.android.teachmanage.mvp.schoolEvent.bean;

import java.io.Serializable;
import java.util.List;

public class SchoolEventReadBean implements Serializable {

    /**
     * ts, ss and ps are stored as given, and nothing ties them to any list size or to readnum and
     * unreadnum.
     */
    private int ts;
    private List<ReadTeacherBean> teachers;
    private int ss;
    private int ps;
    /**
     * readnum and unreadnum are not worked out from the lists, so their sum need not match the
     * number of entries held.
     */
    private int readnum;
    private int unreadnum;
    /**
     * parents reuses ReadStudentBean, so any change to that type affects both lists.
     */
    private List<ReadStudentBean> students;
    private List<ReadStudentBean> parents;

    public int getTs() {
        return ts;
    }

    public void setTs(int ts) {
        this.ts = ts;
    }

    public List<ReadTeacherBean> getTeachers() {
        return teachers;
    }

    public void setTeachers(List<ReadTeacherBean> teachers) {
        this.teachers = teachers;
    }

    public int getSs() {
        return ss;
    }

    public void setSs(int ss) {
        this.ss = ss;
    }

    public int getPs() {
        return ps;
    }

    public void setPs(int ps) {
        this.ps = ps;
    }

    public int getReadnum() {
        return readnum;
    }

    public void setReadnum(int readnum) {
        this.readnum = readnum;
    }

    public int getUnreadnum() {
        return unreadnum;
    }

    public void setUnreadnum(int unreadnum) {
        this.unreadnum = unreadnum;
    }

    public List<ReadStudentBean> getStudents() {
        return students;
    }

    public void setStudents(List<ReadStudentBean> students) {
        this.students = students;
    }

    public List<ReadStudentBean> getParents() {
        return parents;
    }

    public void setParents(List<ReadStudentBean> parents) {
        this.parents = parents;
    }


}
