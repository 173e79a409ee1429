/*
 * Extends BaseData with a read-only list of DimensionTotalMold entries; no method here assigns
 * data, so getData returns null until it is filled.
 */
package com.dalsarex.welvenia_student.Model.MainUser;

import com.welvenia.basic.bean.BaseData;

import java.util.List;

public class DimensionTotalMoldData extends BaseData
{
    private List<DimensionTotalMold> data;

    @Override
    public String toString()
    {
        return "DimensionTotalMoldData{" +
         "data=" + data +
         '}';
    }

    public List<DimensionTotalMold> getData()
    {
        return data;
    }

}
