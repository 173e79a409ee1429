/*
 * Bundles a graded selection into one object: the chosen GradedBean list, the chosen
 * GradedClassBean list, the full row list and a tn string, all supplied at once through the
 * constructor. Nothing is copied, so the lists stay shared with whoever built the message. Each
 * field can be replaced later through its setter.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.grade.graded.eventbus;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.teach.android.teachmanage.CommonForm.grade.graded.bean.GradedBean;
import com.welvenia.basic.Widget.commonFormExt.bean.GradedClassBean;

import java.util.List;

public class GradedEventBusSecondMessge {

    private List<GradedBean> gradedSelectedList;
    public List<GradedClassBean> gradedClassSelectedList;
    /**
     * Holds every row, selected or not, beside the two lists that hold only the selections.
     */
    public List<MultiItemEntity> classResultList;
    private String tn;

    public GradedEventBusSecondMessge(List<GradedBean> gradedSelectedList, List<GradedClassBean> gradedClassSelectedList, List<MultiItemEntity> classResultList, String tn) {
        this.gradedSelectedList = gradedSelectedList;
        this.gradedClassSelectedList = gradedClassSelectedList;
        this.classResultList = classResultList;
        this.tn = tn;
    }

    public List<GradedBean> getGradedSelectedList() {
        return gradedSelectedList;
    }

    public void setGradedSelectedList(List<GradedBean> gradedSelectedList) {
        this.gradedSelectedList = gradedSelectedList;
    }

    public List<GradedClassBean> getGradedClassSelectedList() {
        return gradedClassSelectedList;
    }

    public void setGradedClassSelectedList(List<GradedClassBean> gradedClassSelectedList) {
        this.gradedClassSelectedList = gradedClassSelectedList;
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
