/*
 * Groups the filters and paging of a decree history query: a type, title and name text, three int
 * arrays that can each carry several codes at once, and page and size.
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.bean;

import java.io.Serializable;

public class DecressHistoryNewParamBean implements Serializable {
    private int type;
    private String title;
    private String name;
    /**
     * The setters store the arrays given, so changing an array afterwards changes this query; each
     * is null until set.
     */
    private int[] severity;
    private int[] urgency;
    private int[] state;
    /**
     * Both read 0 until set; no range is enforced here.
     */
    private int page;
    private int size;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int[] getSeverity() {
        return severity;
    }

    public void setSeverity(int[] severity) {
        this.severity = severity;
    }

    public int[] getUrgency() {
        return urgency;
    }

    public void setUrgency(int[] urgency) {
        this.urgency = urgency;
    }

    public int[] getState() {
        return state;
    }

    public void setState(int[] state) {
        this.state = state;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
