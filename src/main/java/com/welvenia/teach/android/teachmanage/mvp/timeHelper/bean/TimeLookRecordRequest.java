/*
 * Carries a paged, filterable query as plain fields with getters and setters; it holds no logic.
 */
package com.welvenia.teach.android.teachmanage.mvp.timeHelper.bean;

import java.io.Serializable;

public class TimeLookRecordRequest implements Serializable {
    /**
     * keyword stays null until set.
     */
    private String keyword;
    /**
     * month is a string with no format check here.
     */
    private String month;
    /**
     * stype, type, page and size are int, so any left unset read 0.
     */
    private int stype;
    private int type;
    private int page;
    private int size;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public int getStype() {
        return stype;
    }

    public void setStype(int stype) {
        this.stype = stype;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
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
