/*
 * Wraps a list of MeCerEdRecordMold entries on top of BaseData; getData returns that list, or null
 * if nothing was stored.
 */
package com.dalsarex.welvenia.Model.MainUser;

import com.dalsarex.welvenia.Model.Base.BaseData;

import java.util.List;

/**
 * @描述 学习档案列表返回
 */
public class MeCerEdRecordMoldData extends BaseData{

    private List<MeCerEdRecordMold> data;

    @Override
    public String toString() {
        return "MeCerEdRecordMoldData{" +
                "data=" + data +
                '}';
    }

    public List<MeCerEdRecordMold> getData() {
        return data;
    }
}
