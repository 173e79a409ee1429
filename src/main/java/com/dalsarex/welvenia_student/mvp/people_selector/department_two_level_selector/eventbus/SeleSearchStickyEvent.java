/*
 * Event payload carrying a list of MultiItemEntity items, so one list can mix entry types for a
 * multi-type adapter. The list is stored by reference, and the field is package-visible.
 */
package com.dalsarex.welvenia_student.mvp.people_selector.department_two_level_selector.eventbus;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class SeleSearchStickyEvent {

    List<MultiItemEntity> seleSeatchList;

    public SeleSearchStickyEvent(List<MultiItemEntity> seleList) {
        this.seleSeatchList = seleList;
    }

    public List<MultiItemEntity> getSeleSeatchList() {
        return seleSeatchList;
    }

    public void setSeleSeatchList(List<MultiItemEntity> seleSeatchList) {
        this.seleSeatchList = seleSeatchList;
    }
}
