/*
 * Holds the search dialog's chosen filters: begin and end of the range, categoryid, importance and
 * title, all as Strings. It has the same five filter fields as ScheduleListRequestParamBean but no
 * page or size, so it carries no paging.
 */
package com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.bean;

import java.io.Serializable;
public class ScheduleListSearchSubmitBean implements Serializable {
    private String begin;
    private String categoryid;
    private String end;
    private String importance;
    private String title;

    public String getBegin() {
        return begin;
    }

    public void setBegin(String begin) {
        this.begin = begin;
    }

    public String getCategoryid() {
        return categoryid;
    }

    public void setCategoryid(String categoryid) {
        this.categoryid = categoryid;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public String getImportance() {
        return importance;
    }

    public void setImportance(String importance) {
        this.importance = importance;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
