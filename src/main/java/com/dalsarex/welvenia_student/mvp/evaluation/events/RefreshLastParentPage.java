/*
 * Same shape as RefreshLastPage but a separate type: one MultiItemEntity list, stored and returned
 * by reference. Only its class sets it apart.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.events;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class RefreshLastParentPage {
    List<MultiItemEntity> mList;

    public RefreshLastParentPage(List<MultiItemEntity> list) {
        mList = list;
    }

    public List<MultiItemEntity> getList() {
        return mList;
    }

    public void setList(List<MultiItemEntity> list) {
        mList = list;
    }
}
