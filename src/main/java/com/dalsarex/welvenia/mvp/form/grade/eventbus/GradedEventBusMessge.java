/*
 * EventBus message carrying a graded selection: the selected GradedBean list, the selected
 * GradedClassBean list, the full result list and a tn string. Subscribers receive it by its exact
 * class, apart from GradedEventBusSecondMessge. The lists are stored by reference, so the receiver
 * sees later changes to them.
 */
package com.dalsarex.welvenia.mvp.form.grade.eventbus;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Widget.commonFormExt.bean.GradedBean;
import com.welvenia.basic.Widget.commonFormExt.bean.GradedClassBean;

import java.util.List;

public class GradedEventBusMessge {
    private List<GradedBean> gradedSelectedList;
    /**
     * Public, like classResultList, so it is reachable directly as well as through the getters.
     */
    public List<GradedClassBean> gradedClassSelectedList;
    public List<MultiItemEntity> classResultList;  //结果列表
    private String tn;

    /**
     * Assigns the arguments as given, without null checks or copies.
     */
    public GradedEventBusMessge(List<GradedBean> gradedSelectedList, List<GradedClassBean> gradedClassSelectedList, List<MultiItemEntity> classResultList, String tn) {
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
