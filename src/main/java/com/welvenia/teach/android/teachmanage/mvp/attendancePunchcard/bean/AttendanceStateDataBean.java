/*
 * Holds an attendance state result: the integer codes stype, authed and isManager, a group id gid,
 * and a list of StateDateBean entries.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean;

import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.StateDateBean;

import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.StateDateBean;

import java.io.Serializable;
import java.util.List;

public class AttendanceStateDataBean implements Serializable {
    private int stype;
    private String gid;
    /**
     * authed and isManager are ints rather than booleans, so callers compare them with numbers;
     * each reads 0 when absent.
     */
    private int authed;
    private int isManager;
    /**
     * The list is stored and returned by reference; it is null until setData runs.
     */
    private List<StateDateBean> data;

    public int getStype() {
        return stype;
    }

    public void setStype(int stype) {
        this.stype = stype;
    }

    public String getGid() {
        return gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public int getAuthed() {
        return authed;
    }

    public void setAuthed(int authed) {
        this.authed = authed;
    }

    public int getIsManager() {
        return isManager;
    }

    public void setIsManager(int isManager) {
        this.isManager = isManager;
    }

    public List<StateDateBean> getData() {
        return data;
    }

    public void setData(List<StateDateBean> data) {
        this.data = data;
    }
}
