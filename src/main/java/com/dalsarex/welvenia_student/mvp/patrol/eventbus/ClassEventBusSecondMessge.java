/*
 * EventBus message wrapping one MultiItemEntity list, held by reference in the public field
 * dormResultList and also reachable through its accessors.
 */
package com.dalsarex.welvenia_student.mvp.patrol.eventbus;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class ClassEventBusSecondMessge {
    public List<MultiItemEntity> dormResultList;

    public ClassEventBusSecondMessge(List<MultiItemEntity> dormResultList) {
        this.dormResultList = dormResultList;
    }

    public List<MultiItemEntity> getDormResultList() {
        return dormResultList;
    }

    public void setDormResultList(List<MultiItemEntity> dormResultList) {
        this.dormResultList = dormResultList;
    }
}
