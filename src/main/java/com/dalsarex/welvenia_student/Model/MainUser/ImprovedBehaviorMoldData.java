/*
 * Extends BaseData with a list of ImprovedBehaviorMold items exposed only through getData; no code
 * here assigns data, so it is null until filled.
 */
package com.dalsarex.welvenia_student.Model.MainUser;

import com.welvenia.basic.bean.BaseData;

import java.util.List;

public class ImprovedBehaviorMoldData extends BaseData
{

    private List<ImprovedBehaviorMold> data;

    @Override
    public String toString()
    {
        return "ImprovedBehaviorMoldData{" +
         "data=" + data +
         '}';
    }

    public List<ImprovedBehaviorMold> getData()
    {
        return data;
    }

}
