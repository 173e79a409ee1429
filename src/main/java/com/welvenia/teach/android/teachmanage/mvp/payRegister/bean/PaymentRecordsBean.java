/*
 * Serializable record of recordname, an updatestat kept as a string, recordid and a list of
 * StSpBean rows, all reached through getters and setters.
 */
package com.welvenia.teach.android.teachmanage.mvp.payRegister.bean;

import java.util.List;

import java.io.Serializable;

public class PaymentRecordsBean implements Serializable {
    private String recordname;
    private String updatestat;
    private List<StSpBean> childs;
    private String recordid;

    public String getRecordname() {
        return recordname;
    }

    public void setRecordname(String recordname) {
        this.recordname = recordname;
    }

    public String getUpdatestat() {
        return updatestat;
    }

    public void setUpdatestat(String updatestat) {
        this.updatestat = updatestat;
    }

    /**
     * Returns the stored list itself, which stays null until set.
     */
    public List<StSpBean> getChilds() {
        return childs;
    }

    public void setChilds(List<StSpBean> childs) {
        this.childs = childs;
    }

    public String getRecordid() {
        return recordid;
    }

    public void setRecordid(String recordid) {
        this.recordid = recordid;
    }
}
