/*
 * Extends BaseData with a list of MeCerExRecordMold rows read through getData; nothing in the
 * class assigns it, so it defaults to null.
 */
package com.dalsarex.welvenia_student.Model.MainUser;

import com.welvenia.basic.bean.BaseData;

import java.util.List;

public class MeCerExRecordMoldData extends BaseData
{
    private List<MeCerExRecordMold> data;

    @Override
    public String toString()
    {
        return "MeCerExRecordMoldData{" +
         "data=" + data +
         '}';
    }

    public List<MeCerExRecordMold> getData()
    {
        return data;
    }
}
