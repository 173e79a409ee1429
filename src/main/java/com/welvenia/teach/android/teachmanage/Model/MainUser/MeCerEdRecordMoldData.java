/*
 * Response bean that adds a list of MeCerEdRecordMold records under data to BaseData.
 */
package com.welvenia.teach.android.teachmanage.Model.MainUser;

import com.welvenia.basic.bean.BaseData;

import java.util.List;

public class MeCerEdRecordMoldData extends BaseData {
    private List<MeCerEdRecordMold> data;

    @Override
    public String toString() {
        return "MeCerEdRecordMoldData{" +
                "data=" + data +
                '}';
    }

    /**
     * Returns the stored list as is, or null when none was set.
     */
    public List<MeCerEdRecordMold> getData() {
        return data;
    }
}
