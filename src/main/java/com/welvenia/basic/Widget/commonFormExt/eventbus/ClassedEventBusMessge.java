/*
 * Holds a list of selected ClassedBean items, a result list of multi-type entities and a tag title
 * tn, handed from sender to receiver as one object.
 */
package com.welvenia.basic.Widget.commonFormExt.eventbus;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Widget.commonFormExt.bean.ClassedBean;

import java.util.List;

public class ClassedEventBusMessge {
    public List<ClassedBean> classedSelectedList;
    public List<MultiItemEntity> classResultList;

    public String getTn() {
        return tn;
    }

    public void setTn(String tn) {
        this.tn = tn;
    }

    private String tn;//标签标题

    /**
     * The departmentSelectedList argument fills classedSelectedList. Both lists are kept by
     * reference, so later changes by the sender are visible to the receiver.
     */
    public ClassedEventBusMessge(List<ClassedBean> departmentSelectedList, List<MultiItemEntity> classResultList,String tn) {
        this.classedSelectedList = departmentSelectedList;
        this.classResultList = classResultList;
        this.tn = tn;
    }

    public List<ClassedBean> getClassedSelectedList() {
        return classedSelectedList;
    }

    public void setClassedSelectedList(List<ClassedBean> classedSelectedList) {
        this.classedSelectedList = classedSelectedList;
    }

    public List<MultiItemEntity> getClassResultList() {
        return classResultList;
    }

    public void setClassResultList(List<MultiItemEntity> classResultList) {
        this.classResultList = classResultList;
    }
}
