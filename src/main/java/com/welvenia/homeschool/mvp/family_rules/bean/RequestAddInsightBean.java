/*
 * Carries rid, sid and content strings, each with a getter and setter, so a caller builds it empty
 * and fills it field by field; any field left unset stays null.
 */
package com.welvenia.homeschool.mvp.family_rules.bean;

import java.io.Serializable;

/**
 * Request adding an insight to a family rule.
 */
public class RequestAddInsightBean implements Serializable {
    private String rid;
    private String sid;
    private String content;

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
