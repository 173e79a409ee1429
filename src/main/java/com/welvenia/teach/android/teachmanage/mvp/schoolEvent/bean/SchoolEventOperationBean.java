/*
 * Request data that can only be written: eid, reson and type can be set but not read back through
 * this class, and type reads 0 until set.
 */
package com.welvenia.teach.android.teachmanage.mvp.schoolEvent.bean;

import java.io.Serializable;
public class SchoolEventOperationBean implements Serializable {
    private String eid;
    private String reson;
    private int type;

    public void setEid(String eid) {
        this.eid = eid;
    }

    public void setReson(String reson) {
        this.reson = reson;
    }

    public void setType(int type) {
        this.type = type;
    }
}
