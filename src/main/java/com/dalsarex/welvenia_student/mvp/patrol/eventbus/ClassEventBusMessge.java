/*
 * EventBus message carrying a class selection: the chosen ClassBean list, the full item tree it
 * came from, and a position. ClassChildFragment posts it on submit with position 1, every selected
 * class across all departments, and its whole majorList. Fields are public as well as exposed
 * through accessors, and both lists are held by reference.
 */
package com.dalsarex.welvenia_student.mvp.patrol.eventbus;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia_student.mvp.patrol.bean.ClassBean;

import java.util.List;

public class ClassEventBusMessge {

    public List<ClassBean> seleClassList;
    public List<MultiItemEntity> classResultList;
    public int currentClassPosition = 0;

    public ClassEventBusMessge(int currentClassPosition,List<ClassBean> seleClassList, List<MultiItemEntity> classResultList) {
        this.currentClassPosition = currentClassPosition;
        this.seleClassList = seleClassList;
        this.classResultList = classResultList;
    }

    public List<ClassBean> getSeleClassList() {
        return seleClassList;
    }

    public void setSeleClassList(List<ClassBean> seleClassList) {
        this.seleClassList = seleClassList;
    }

    public List<MultiItemEntity> getClassResultList() {
        return classResultList;
    }

    public void setClassResultList(List<MultiItemEntity> classResultList) {
        this.classResultList = classResultList;
    }

    public int getCurrentClassPosition() {
        return currentClassPosition;
    }

    public void setCurrentClassPosition(int currentClassPosition) {
        this.currentClassPosition = currentClassPosition;
    }
}
