/*
 * Pairs a section title with a list of InforScCommonListMold records;
 * InforSchoolInfoTotalMold.getClassList builds one of these for each cadre group.
 */
package com.welvenia.teach.android.teachmanage.Model.MainUser;

import java.io.Serializable;
import java.util.List;

public class InforScCommonListTotalMold implements Serializable {
    private String title;
    private List<InforScCommonListMold> list;

    @Override
    public String toString() {
        return "InforScCommonListTotalMold{" +
                "title='" + title + '\'' +
                ", list=" + list +
                '}';
    }

    /**
     * Keeps the given list reference, so the section shares its list with the source object, and a
     * null list stays null.
     */
    public InforScCommonListTotalMold(String title, List<InforScCommonListMold> list) {
        this.title = title;
        this.list = list;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setList(List<InforScCommonListMold> list) {
        this.list = list;
    }

    public String getTitle() {
        return title;
    }

    public List<InforScCommonListMold> getList() {
        return list;
    }
}
