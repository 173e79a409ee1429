/*
 * Read-list payload holding four int counts (anum, bnum, ts, ss) and three lists of rows.
 * SearchTeachersActivity takes its rows from teachers.
 */
package com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.bean;

import com.welvenia.basic.mvp.common.bean.ReadBean;

import java.io.Serializable;
import java.util.List;

public class BulletinReadData implements Serializable {
    /**
     * list uses the WorkCharging ReadBean, written fully qualified because the imported ReadBean
     * name refers to the common bean used by teachers; the two are distinct types.
     */
    private List<com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.ReadBean> list;
    private int anum;
    private int bnum;
    private int ts;
    private int ss;

    public List<com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.ReadBean> getList() {
        return list;
    }

    public void setList(List<com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.ReadBean> list) {
        this.list = list;
    }

    public int getAnum() {
        return anum;
    }

    public void setAnum(int anum) {
        this.anum = anum;
    }

    public int getBnum() {
        return bnum;
    }

    public void setBnum(int bnum) {
        this.bnum = bnum;
    }

    public int getTs() {
        return ts;
    }

    public void setTs(int ts) {
        this.ts = ts;
    }

    public int getSs() {
        return ss;
    }

    public void setSs(int ss) {
        this.ss = ss;
    }

    /**
     * teachers holds the common ReadBean; SearchTeachersActivity appends these rows to its footer
     * list.
     */
    private List<ReadBean> teachers;

    public List<ReadBean> getTeachers() {
        return teachers;
    }

    public void setTeachers(List<ReadBean> teachers) {
        this.teachers = teachers;
    }

    /**
     * students uses its own StudentReadBean type rather than either ReadBean.
     */
    private List<StudentReadBean> students;

    public List<StudentReadBean> getStudents() {
        return students;
    }

    public void setStudents(List<StudentReadBean> students) {
        this.students = students;
    }
}
