package com.welvenia.homeschool.mvp.mailBox.bean;

import java.io.Serializable;

/**
 * Filter of the interview history list: search text, status, date range and the page asked for
 * (the presenter reads the fields directly into the query).
 */
public class FilterHistoryBean implements Serializable {
    public String search;
    public int status;
    public String start;
    public String end;
    /**
     * page and size stay 0 until they are set. The setters store every value unchecked, so the
     * caller has to keep them in range.
     */
    public int page;
    public int size;

    public void setSearch(String search) {
        this.search = search;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
