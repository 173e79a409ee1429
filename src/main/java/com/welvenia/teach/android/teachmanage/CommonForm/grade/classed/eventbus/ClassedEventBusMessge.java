/*
 * Bundles the selected classes, the full item list and the tn string into one object that can be
 * passed between components. The two lists are public fields and also have accessors. Both ways
 * read and replace the same references, and nothing copies either list.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.grade.classed.eventbus;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Widget.commonFormExt.bean.ClassedBean;

import java.util.List;

public class ClassedEventBusMessge {

    public List<ClassedBean> classedSelectedList;

    public List<MultiItemEntity> classResultList;

    /**
     * Unlike the two lists, tn can only be reached through its getter and setter.
     */
    private String tn;

    public ClassedEventBusMessge(List<ClassedBean> classedSelectedList, List<MultiItemEntity> classResultList, String tn ) {
        this.classedSelectedList = classedSelectedList;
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

    public String getTn() {
        return tn;
    }

    public void setTn(String tn) {
        this.tn = tn;
    }
}
