/*
 * EventBus message pairing a list of chosen DormBean items with a MultiItemEntity list, both held
 * by reference in public fields that also have accessors.
 */
package com.dalsarex.welvenia_student.mvp.patrol.eventbus;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia_student.mvp.patrol.bean.DormBean;

import java.util.List;

public class DormEventBusMessge {
    public List<DormBean> seleDormList;
    public List<MultiItemEntity> dormResultList;

    /**
     * Argument order is the selected list first and the item list second, matching
     * ClassEventBusMessge after its position argument.
     */
    public DormEventBusMessge( List<DormBean> seleDormList,List<MultiItemEntity> dormResultList) {
        this.seleDormList = seleDormList;
        this.dormResultList = dormResultList;
    }

    public List<DormBean> getSeleDormList() {
        return seleDormList;
    }

    public void setSeleDormList(List<DormBean> seleDormList) {
        this.seleDormList = seleDormList;
    }

    public List<MultiItemEntity> getDormResultList() {
        return dormResultList;
    }

    public void setDormResultList(List<MultiItemEntity> dormResultList) {
        this.dormResultList = dormResultList;
    }
}
