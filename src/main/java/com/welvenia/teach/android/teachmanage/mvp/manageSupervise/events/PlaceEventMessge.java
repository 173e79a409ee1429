/*
 * Event object carrying a class-floor selection: the selected ClassFloorBean list, a result list
 * of MultiItemEntity rows and an int position that defaults to 0. Every field is public and also
 * has a getter and setter, so readers may use either route to the same value.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageSupervise.events;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Widget.commonFormExt.bean.ClassFloorBean;

import java.util.List;

/**
 * 选择教学楼，宿舍楼，年级组建通信bean
 */
public class PlaceEventMessge {
    public int currentClassPosition = 0;
    public List<ClassFloorBean > seleClassList;

    public List<MultiItemEntity> getClassResultList() {
        return classResultList;
    }

    /**
     * The three lists are stored as the references passed in, not copied, so later changes the
     * sender makes to those lists are seen by anyone holding this event.
     */
    public PlaceEventMessge(int currentClassPosition, List<ClassFloorBean > seleClassList, List<MultiItemEntity> classResultList) {
        this.currentClassPosition = currentClassPosition;
        this.seleClassList = seleClassList;
        this.classResultList = classResultList;
    }

    public void setClassResultList(List<MultiItemEntity> classResultList) {
        this.classResultList = classResultList;
    }

    public List<MultiItemEntity> classResultList;

    public List<ClassFloorBean> getSeleClassList() {
        return seleClassList;
    }

    public void setSeleClassList(List<ClassFloorBean> seleClassList) {
        this.seleClassList = seleClassList;
    }

    public int getCurrentClassPosition() {
        return currentClassPosition;
    }

    public void setCurrentClassPosition(int currentClassPosition) {
        this.currentClassPosition = currentClassPosition;
    }
}
