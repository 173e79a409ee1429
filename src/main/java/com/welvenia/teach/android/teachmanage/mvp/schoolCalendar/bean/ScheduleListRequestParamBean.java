/*
 * Carries the filters and paging of a schedule list request: begin and end of the range,
 * categoryid, importance and title, plus page and size. Each field is set and read directly, with
 * no checks and no defaults beyond Java's.
 */
package com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.bean;

import java.io.Serializable;
public class ScheduleListRequestParamBean implements Serializable {

    public int getSize() {
        return size;
    }


    public int getPage() {
        return page;
    }


    public String getImportance() {
        return importance;
    }


    public String getCategoryid() {
        return categoryid;
    }


    public String getTitle() {
        return title;
    }


    public String getEnd() {
        return end;
    }


    public String getBegin() {
        return begin;
    }

    private String begin;
    private String categoryid;
    private String end;
    /**
     * Held as a String, unlike the int importance of ScheduleListBean.DayInfoBean.
     */
    private String importance;
    /**
     * page and size are ints and read 0 until set, while the String filters read null.
     */
    private int page;
    private int size;
    private String title;

    public void setBegin(String begin) {
        this.begin = begin;
    }

    public void setCategoryid(String categoryid) {
        this.categoryid = categoryid;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public void setImportance(String importance) {
        this.importance = importance;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
