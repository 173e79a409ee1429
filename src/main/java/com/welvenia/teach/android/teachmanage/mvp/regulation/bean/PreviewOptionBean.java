/*
 * Holds two strings, sort and title. Because sort is text, any ordering by it compares strings,
 * which puts "10" before "2".
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.bean;

import java.io.Serializable;

/** One option of a previewed topic. */
public class PreviewOptionBean implements Serializable {
    private String sort;
    private String title;

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
