/*
 * Plain serializable holder whose two string fields are only stored and returned by their
 * accessors; nothing checks them, so either may be null.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.bean;

import java.io.Serializable;

/** One department (rid, name) of the filter list. */
public class DepartFilterBean implements Serializable {
    private String rid;
    private String name;

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
