/*
 * Wraps a list of MeCerExRecordMold entries in BaseData, and toString prints each entry through
 * its own toString.
 */
package com.welvenia.teach.android.course.Model.MainUser;

import com.welvenia.basic.bean.BaseData;

import java.util.List;

public class MeCerExRecordMoldData extends BaseData
{

    @Override
    public String toString() {
        return "MeCerExRecordMoldData{" +
                "data=" + data +
                '}';
    }

    /**
     * Declared after toString, which Java allows, and handed out by getData as the same reference.
     */
    private List<MeCerExRecordMold> data;

    public List<MeCerExRecordMold> getData() {
        return data;
    }
}
