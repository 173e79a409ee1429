/*
 * Message that wraps one list of multi-type rows. It stores the caller's list, so receiver and
 * sender share it.
 */
package com.dalsarex.welvenia.UI.Evaluation.events;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class RefreshLastPage {
    /**
     * The field is package-private, so classes in this package can read it without the getter.
     */
    List<MultiItemEntity> mList;

    public RefreshLastPage(List<MultiItemEntity> list) {
        mList = list;
    }

    public List<MultiItemEntity> getList() {
        return mList;
    }

    public void setList(List<MultiItemEntity> list) {
        mList = list;
    }
}
