/*
 * Wraps an AllDepartBean as the data of a BaseData response, with a plain getter and setter; it is
 * also Serializable.
 */
package com.dalsarex.welvenia.mvp.main.bean;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;

public class AllDepartdData extends BaseData implements Serializable
{
    AllDepartBean data;

    public AllDepartBean getData()
    {
        return data;
    }

    public void setData(AllDepartBean data)
    {
        this.data = data;
    }
}
