/*
 * Holds four String fields with getters and setters. Every field carries @Expose, so a Gson built
 * with excludeFieldsWithoutExposeAnnotation still reads and writes all four.
 */
package com.welvenia.basic.Widget.commonFormExt.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * One range entry of a bulletin (type, relation id, post id, child id).
 */
public class ButtetinRange implements Serializable {
    /**
     * type is a String here, unlike the int type fields of the other beans.
     */
    @Expose
    private String type;
    @Expose
    private String relationid;
    @Expose
    private String pid;
    @Expose
    private String childid;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getRelationid() {
        return relationid;
    }

    public void setRelationid(String relationid) {
        this.relationid = relationid;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getChildid() {
        return childid;
    }

    public void setChildid(String childid) {
        this.childid = childid;
    }
}
