/*
 * EventBus message wrapping a single MultiItemEntity list, the same shape as
 * ClassEventBusSecondMessge, held by reference in a public field with accessors.
 */
package com.dalsarex.welvenia_student.mvp.patrol.eventbus;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class DormEventBusSecondMessge {

    public List<MultiItemEntity> dormResultList;

    public DormEventBusSecondMessge(List<MultiItemEntity> dormResultList) {
        this.dormResultList = dormResultList;
    }

    public List<MultiItemEntity> getDormResultList() {
        return dormResultList;
    }

    public void setDormResultList(List<MultiItemEntity> dormResultList) {
        this.dormResultList = dormResultList;
    }
}
