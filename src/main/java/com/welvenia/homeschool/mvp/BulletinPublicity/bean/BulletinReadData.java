/*
 * Serializable read-status record holding two integer counts, ss and ts, alongside a list of
 * teacher ReadBean entries and a list of StudentReadBean entries.
 */
package com.welvenia.homeschool.mvp.BulletinPublicity.bean;

import com.welvenia.homeschool.mvp.old.bean.ReadBean;

import java.io.Serializable;
import java.util.List;

public class BulletinReadData implements Serializable {
    private int ss;
    private int ts;
    /**
     * Teacher entries reuse ReadBean from the old package, while students have their own
     * StudentReadBean type.
     */
    private List<ReadBean> teachers;
    private List<StudentReadBean> students;

    public int getSs() {
        return ss;
    }

    public void setSs(int ss) {
        this.ss = ss;
    }

    public int getTs() {
        return ts;
    }

    public void setTs(int ts) {
        this.ts = ts;
    }

    /**
     * The list is stored and returned as given, so changes made through either reference show up
     * in both.
     */
    public List<ReadBean> getTeachers() {
        return teachers;
    }

    public void setTeachers(List<ReadBean> teachers) {
        this.teachers = teachers;
    }

    public List<StudentReadBean> getStudents() {
        return students;
    }

    public void setStudents(List<StudentReadBean> students) {
        this.students = students;
    }
}
