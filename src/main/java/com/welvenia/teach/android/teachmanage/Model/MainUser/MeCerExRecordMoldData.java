/*
 * Response bean that adds a list of MeCerExRecordMold records under data to BaseData.
 */
package com.welvenia.teach.android.teachmanage.Model.MainUser;

import com.welvenia.basic.bean.BaseData;

import java.util.List;

public class MeCerExRecordMoldData extends BaseData {
    private List<MeCerExRecordMold> data;

    @Override
    public String toString() {
        return "MeCerExRecordMoldData{" +
                "data=" + data +
                '}';
    }

    /**
     * Returns the stored list as is, or null when none was set.
     */
    public List<MeCerExRecordMold> getData() {
        return data;
    }
}
