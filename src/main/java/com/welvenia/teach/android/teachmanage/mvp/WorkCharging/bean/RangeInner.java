/*
 * Pairs a relationid string with an int type; type reads 0 and relationid null until their setters
 * run, and neither setter checks its value.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean;

import java.io.Serializable;

public class RangeInner implements Serializable {
    private String relationid;
    private int type;

    public String getRelationid() {
        return relationid;
    }

    public void setRelationid(String relationid) {
        this.relationid = relationid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
