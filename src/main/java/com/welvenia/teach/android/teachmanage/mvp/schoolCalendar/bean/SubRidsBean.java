/*
 * Holds an int type and a String rid, which callers can set but cannot read back through this
 * class.
 */
package com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.bean;

import java.io.Serializable;
public class SubRidsBean implements Serializable {
    private int type;

    public void setType(int type) {
        this.type = type;
    }

    private String rid;

    public void setRid(String rid) {
        this.rid = rid;
    }

}
