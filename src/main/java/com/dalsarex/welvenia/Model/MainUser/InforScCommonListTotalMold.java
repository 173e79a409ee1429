/*
 * Groups a display title with a list of InforScCommonListMold rows;
 * InforSchoolInfoTotalMold.getClassList builds one of these per cadre category.
 */
package com.dalsarex.welvenia.Model.MainUser;

import java.io.Serializable;
import java.util.List;

/**
 * @描述 校级干部校级部门的公用Total
 */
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
     * Keeps the given list reference itself, so later changes to that list show through getList,
     * and a null list stays null.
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
