/*
 * Holds the same three values as ClassedEventBusMessge (selected classes, full item list and tn),
 * but as a separate class. Code that dispatches by message class can therefore handle the two
 * apart even though their contents look the same.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.grade.classed.eventbus;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Widget.commonFormExt.bean.ClassedBean;

import java.util.List;

public class ClassedEventBusSecondMessge {

    public List<ClassedBean> classedSelectedList;

    public List<MultiItemEntity> classResultList;

    /**
     * Private, unlike the two lists, so it is read and replaced only through getTn and setTn.
     */
    private String tn;

    public ClassedEventBusSecondMessge(List<ClassedBean> classedSelectedList, List<MultiItemEntity> classResultList, String tn ) {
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
