/*
 * Holds one read-list response body: two counts, ss and ts, teacher rows as ReadBean and student
 * groups as StudentReadBean. MembersFragment pairs teachers with ts, and flattens each student
 * group's child list and pairs it with ss, to decide whether more pages remain.
 */
package com.dalsarex.welvenia.UI.BulletinPublicity.bean;

import com.dalsarex.welvenia.UI.WorkCharging.bean.ReadBean;

import java.io.Serializable;
import java.util.List;

public class BulletinReadData implements Serializable {
    private int ss;
    private int ts;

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
