/*
 * Serializable pair of a relationid and an int type with plain getters and setters; what the type
 * values mean is not set out here.
 */
package com.welvenia.homeschool.mvp.old.bean;

import java.io.Serializable;

/**
 * One receiver range of a request.
 */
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
