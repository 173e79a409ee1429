/*
 * Holds one rule of a RequestNewRulesBean list as three settable strings, rid, type and name. Type
 * is kept as a string, not a number, and unset fields stay null.
 */
package com.welvenia.homeschool.mvp.family_rules.bean;

import java.io.Serializable;

/**
 * One rule in a new-rules request.
 */
public class RequestNewRulesDataBean implements Serializable {
    private String rid;
    private String type;
    private String name;

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
