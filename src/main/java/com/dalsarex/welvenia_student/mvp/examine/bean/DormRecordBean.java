/*
 * Holds one list of multi-type entries for dorm inspection records; the no-argument constructor
 * leaves the list null until setDormResultList is called, and the getter returns it as stored.
 */
package com.dalsarex.welvenia_student.mvp.examine.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Descaription: 宿舍管理：-- 宿舍巡查记录
 */
public class DormRecordBean implements Serializable {
    private List<MultiItemEntity> dormResultList;
    public DormRecordBean(){}

    public List<MultiItemEntity> getDormResultList() {
        return dormResultList;
    }

    public void setDormResultList(List<MultiItemEntity> dormResultList) {
        this.dormResultList = dormResultList;
    }
}
