/*
 * Pairs a title with a list of InforScCommonListMold entries, so that a group of entries can be
 * shown under one heading.
 */
package com.welvenia.teach.android.course.Model.MainUser;

import java.io.Serializable;
import java.util.List;

public class InforScCommonListTotalMold implements Serializable
{

    private String title;
    /**
     * The list may be null, because the constructor stores whatever it is given.
     */
    private List<InforScCommonListMold> list;

    @Override
    public String toString() {
        return "InforScCommonListTotalMold{" +
                "title='" + title + '\'' +
                ", list=" + list +
                '}';
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setList(List<InforScCommonListMold> list) {
        this.list = list;
    }

    /**
     * Stores both arguments as given, without copying the list or checking for null. getClassList
     * relies on this to wrap raw lists that may be null.
     */
    public InforScCommonListTotalMold(String title, List<InforScCommonListMold> list) {
        this.title = title;
        this.list = list;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns the same list reference that was passed in, so edits to it are shared with the
     * source object.
     */
    public List<InforScCommonListMold> getList() {
        return list;
    }
}
