/*
 * Bundles the selected grade list, the selected class list, a result list of tree nodes and a tn
 * string into one EventBus payload, with the same fields and constructor as
 * GradeThreeLevelEventBusMessge. As a distinct class, EventBus delivers it only to subscribers
 * whose parameter type accepts it.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.grade.threeLevel.eventbus;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Widget.commonFormExt.bean.ThreeLevelClassBean;
import com.welvenia.teach.android.teachmanage.CommonForm.grade.threeLevel.bean.ThreeLevelGradeBean;

import java.util.List;

/**
 * Description : 发送EventBus消息
 */
public class GradeThreeLevelEventBusSecondMessge {
    private List<ThreeLevelGradeBean> threeLevelGradeSelectedList;
    public List<ThreeLevelClassBean> threeLevelClassSelectedList;
    /**
     * Public like the class list, so it can be set directly as well as through setClassResultList.
     */
    public List<MultiItemEntity> classResultList;
    private String tn;

    /**
     * Keeps references to the given lists as they are, and nothing is copied, checked for null or
     * validated.
     */
    public GradeThreeLevelEventBusSecondMessge(List<ThreeLevelGradeBean> threeLevelGradeSelectedList, List<ThreeLevelClassBean> threeLevelClassSelectedList, List<MultiItemEntity> classResultList, String tn) {
        this.threeLevelGradeSelectedList = threeLevelGradeSelectedList;
        this.threeLevelClassSelectedList = threeLevelClassSelectedList;
        this.classResultList = classResultList;
        this.tn = tn;
    }

    public List<ThreeLevelGradeBean> getThreeLevelGradeSelectedList() {
        return threeLevelGradeSelectedList;
    }

    public void setThreeLevelGradeSelectedList(List<ThreeLevelGradeBean> threeLevelGradeSelectedList) {
        this.threeLevelGradeSelectedList = threeLevelGradeSelectedList;
    }

    public List<ThreeLevelClassBean> getThreeLevelClassSelectedList() {
        return threeLevelClassSelectedList;
    }

    public void setThreeLevelClassSelectedList(List<ThreeLevelClassBean> threeLevelClassSelectedList) {
        this.threeLevelClassSelectedList = threeLevelClassSelectedList;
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
