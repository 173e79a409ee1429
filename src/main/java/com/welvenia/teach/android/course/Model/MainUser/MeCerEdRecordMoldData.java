/*
 * Wraps a list of MeCerEdRecordMold entries in BaseData, and toString nests each entry's own
 * printed form.
 */
package com.welvenia.teach.android.course.Model.MainUser;

import com.welvenia.basic.bean.BaseData;

import java.util.List;

public class MeCerEdRecordMoldData extends BaseData
{

    @Override
    public String toString() {
        return "MeCerEdRecordMoldData{" +
                "data=" + data +
                '}';
    }

    /**
     * Declared after toString, which is legal, and getData returns this exact list.
     */
    private List<MeCerEdRecordMold> data;

    public List<MeCerEdRecordMold> getData() {
        return data;
    }
}
