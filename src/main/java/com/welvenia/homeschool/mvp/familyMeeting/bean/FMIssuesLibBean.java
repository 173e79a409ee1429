/*
 * Holds one issue entry: utype, name and content strings, an int status, a rid, and two flags,
 * expand and selected, that start false. Callers can change every field except utype.
 */
package com.welvenia.homeschool.mvp.familyMeeting.bean;

import java.io.Serializable;

public class FMIssuesLibBean implements Serializable {


    public void setContent(String content) {
        this.content = content;
    }

    /**
     * utype has a getter but no setter, so it stays null unless reflection or deserialization
     * fills it.
     */
    private String utype;
    private String name;
    private String content;
    /**
     * Reads 0 until setStatus is called.
     */
    private int status;
    private boolean expand;
    private boolean selected;
    private String rid;

    public String getUtype() {
        return utype;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }
}
