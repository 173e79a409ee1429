/*
 * Serializable holder for a department listing: a list of DepartBean plus two int flags,
 * singleMajor and assigned, each with a plain getter and setter. It is the payload carried by
 * AllDepartdData.
 */
package com.dalsarex.welvenia.mvp.main.bean;

import java.io.Serializable;
import java.util.List;

public class AllDepartBean implements Serializable
{
    int singleMajor;

    public int getSingleMajor()
    {
        return singleMajor;
    }

    public void setSingleMajor(int singleMajor)
    {
        this.singleMajor = singleMajor;
    }

    int   assigned;//是否被任务分配部门  (1：是/0：否)

    public int getAssigned()
    {
        return assigned;
    }

    public void setAssigned(int assigned)
    {
        this.assigned = assigned;
    }

    List<DepartBean> data;

    public List<DepartBean> getData()
    {
        return data;
    }

    public void setData(List<DepartBean> data)
    {
        this.data = data;
    }
}
