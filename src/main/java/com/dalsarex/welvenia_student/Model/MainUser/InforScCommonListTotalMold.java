/*
 * Pairs a title with a list of InforScCommonListMold rows; InforSchoolInfoTotalMold.getClassList
 * builds one of these per group.
 */
package com.dalsarex.welvenia_student.Model.MainUser;

import java.io.Serializable;
import java.util.List;

public class InforScCommonListTotalMold implements Serializable
{
    private String title;
    private List<InforScCommonListMold> list;

    @Override
    public String toString()
    {
        return "InforScCommonListTotalMold{" +
         "title='" + title + '\'' +
         ", list=" + list +
         '}';
    }

    /**
     * Stores the given list reference without copying, so later changes to that list show through
     * getList, and a null list stays null.
     */
    public InforScCommonListTotalMold(String title1, List<InforScCommonListMold> list1)
    {
        this.title = title1;
        this.list = list1;
    }
    public void setTitle(String title)
    {
        this.title = title;
    }
    public void setList(List<InforScCommonListMold> list)
    {
        this.list = list;
    }
    public String getTitle()
    {
        return title;
    }

    public List<InforScCommonListMold> getList()
    {
        return list;
    }

}
