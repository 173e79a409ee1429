/*
 * Carries name, type, rid and tid as settable strings for one write request. It has no constructor
 * with arguments, so a caller creates it empty and sets each field; any field not set remains
 * null.
 */
package com.welvenia.homeschool.mvp.family_rules.bean;

import java.io.Serializable;

/**
 * Request writing a rule from a template.
 */
public class RequestWriteulesBean implements Serializable {
    private String name;
    private String type;
    private String rid;
    private String tid;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }
}
