/*
 * Wraps a list of MeCerExRecordMold entries on top of BaseData; getData returns that list, or null
 * if nothing was stored.
 */
package com.dalsarex.welvenia.Model.MainUser;

import com.dalsarex.welvenia.Model.Base.BaseData;

import java.util.List;

/**
 * @描述 经历记录
 */
public class MeCerExRecordMoldData extends BaseData{
    private List<MeCerExRecordMold> data;

    @Override
    public String toString() {
        return "MeCerExRecordMoldData{" +
                "data=" + data +
                '}';
    }

    public List<MeCerExRecordMold> getData() {
        return data;
    }
}
