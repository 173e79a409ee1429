/*
 * Extends BaseData with a list of MeCerEdCerMold rows that getData returns as is; no code in the
 * class assigns it.
 */
package com.dalsarex.welvenia_student.Model.MainUser;

import com.welvenia.basic.bean.BaseData;

import java.util.List;

public class MeCerEdCerMoldData extends BaseData
{

    private List<MeCerEdCerMold> data;

    @Override
    public String toString()
    {
        return "MeCerEdCerMoldData{" +
         "data=" + data +
         '}';
    }

    public List<MeCerEdCerMold> getData()
    {
        return data;
    }

}
