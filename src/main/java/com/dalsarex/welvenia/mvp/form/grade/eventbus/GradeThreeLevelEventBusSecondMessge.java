/*
 * EventBus message with the same four fields as GradeThreeLevelEventBusMessge: selected grades,
 * selected classes, the full result list and tn. Because EventBus routes events by class, a
 * subscriber to this type never receives the first variant and vice versa. The constructor keeps
 * the given list references without copying them.
 */
package com.dalsarex.welvenia.mvp.form.grade.eventbus;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Widget.commonFormExt.bean.ThreeLevelClassBean;
import com.welvenia.basic.Widget.commonFormExt.bean.ThreeLevelGradeBean;

import java.util.List;

public class GradeThreeLevelEventBusSecondMessge {
    private List<ThreeLevelGradeBean> threeLevelGradeSelectedList;
    /**
     * Public, like classResultList, so it can be read without the getter.
     */
    public List<ThreeLevelClassBean> threeLevelClassSelectedList;
    /**
     * Typed as MultiItemEntity so items from several tree levels fit in the same list.
     */
    public List<MultiItemEntity> classResultList;  //结果列表
    private String tn;

    /**
     * Stores each argument as passed; null lists are accepted.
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
