/*
 * Mutable record of an int type plus three string ids, childid, pid and relationid, each with an
 * unchecked getter and setter.
 */
package com.welvenia.homeschool.mvp.punchCard.bean;

import java.io.Serializable;

public class ClockAreaBean implements Serializable {
    /**
     * A plain int, so it reads 0 until setType is called; setType accepts any value.
     */
    private int type;
    private String childid;
    private String pid;
    private String relationid;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getChildid() {
        return childid;
    }

    public void setChildid(String childid) {
        this.childid = childid;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getRelationid() {
        return relationid;
    }

    public void setRelationid(String relationid) {
        this.relationid = relationid;
    }
}
