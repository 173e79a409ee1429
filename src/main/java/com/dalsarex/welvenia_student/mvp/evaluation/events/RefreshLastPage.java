/*
 * Carries one list of MultiItemEntity rows, given to the constructor and read back through
 * getList; the list is held by reference, not copied.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.events;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class RefreshLastPage {

    /**
     * The field is package-private, so other classes in this package can also read or replace it
     * directly.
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
