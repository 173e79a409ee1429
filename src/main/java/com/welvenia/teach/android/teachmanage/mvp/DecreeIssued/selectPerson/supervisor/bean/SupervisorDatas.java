/*
 * Matches MandatoryDatas except that its items are SupervisorDataItem; the group check is kept
 * apart from each item's check, and nothing here syncs them.
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.selectPerson.supervisor.bean;

import java.io.Serializable;
import java.util.List;

/** One department (did, dname) with its people, as a group of the selection list. */
public class SupervisorDatas implements Serializable {
    private String did;
    private String dname;
    private boolean check;
    /**
     * Null until set; getData returns the stored list itself, so edits made through it reach this
     * group.
     */
    private List<SupervisorDataItem> data;

    public String getDid() {
        return did;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public String getDname() {
        return dname;
    }

    public void setDname(String dname) {
        this.dname = dname;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public List<SupervisorDataItem> getData() {
        return data;
    }

    public void setData(List<SupervisorDataItem> data) {
        this.data = data;
    }
}
