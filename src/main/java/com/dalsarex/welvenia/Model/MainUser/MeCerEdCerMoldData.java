/*
 * Wraps a list of MeCerEdCerMold entries on top of BaseData; getData returns that list, or null if
 * nothing was stored.
 */
package com.dalsarex.welvenia.Model.MainUser;

import com.dalsarex.welvenia.Model.Base.BaseData;

import java.util.List;

/**
 * @描述 学习奖励total
 */
public class MeCerEdCerMoldData extends BaseData{

    private List<MeCerEdCerMold> data;

    @Override
    public String toString() {
        return "MeCerEdCerMoldData{" +
                "data=" + data +
                '}';
    }

    public List<MeCerEdCerMold> getData() {
        return data;
    }
}
