/*
 * Extends BaseData with a list of MeCerEdRecordMold rows exposed only through getData; the class
 * never assigns data, so it stays null until filled.
 */
package com.dalsarex.welvenia_student.Model.MainUser;

import com.welvenia.basic.bean.BaseData;

import java.util.List;

public class MeCerEdRecordMoldData extends BaseData
{
    private List<MeCerEdRecordMold> data;

    @Override
    public String toString()
    {
        return "MeCerEdRecordMoldData{" +
         "data=" + data +
         '}';
    }

    public List<MeCerEdRecordMold> getData()
    {
        return data;
    }

}
