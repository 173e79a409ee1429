/*
 * Holds seven String query fields behind plain accessors, the same set as Stu_RequestAdminBean,
 * without the extra type filter that the class, flow and function requests carry. No value is
 * checked or defaulted, so any field not set stays null. The numeric page and size must be written
 * as text by the caller.
 */
package com.dalsarex.welvenia_student.mvp.statistic.perforstatistic.bean;

import java.io.Serializable;

/**
 * Query sent for a statistic list: time range, filters, sort and paging.
 */
public class Stu_RequestPerforBean implements Serializable {
    private String stime;
    private String etime;
    private String type;
    /**
     * search is stored and returned unchanged; no trimming happens here.
     */
    private String search;
    private String sort;
    private String page;
    private String size;

    public String getStime() {
        return stime;
    }

    public void setStime(String stime) {
        this.stime = stime;
    }

    public String getEtime() {
        return etime;
    }

    public void setEtime(String etime) {
        this.etime = etime;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSearch() {
        return search;
    }

    public void setSearch(String search) {
        this.search = search;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }
}
