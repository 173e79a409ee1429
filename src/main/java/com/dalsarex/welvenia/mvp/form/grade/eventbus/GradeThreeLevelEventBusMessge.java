/*
 * EventBus message carrying a three-level grade selection: the selected grade beans, the selected
 * class beans, the full result list of tree items and a tn string. EventBus delivers it to
 * subscribers registered for this exact type, so it stays separate from the otherwise identical
 * Second variant. The constructor keeps the references it is given, so later changes to those
 * lists show through the message.
 */
package com.dalsarex.welvenia.mvp.form.grade.eventbus;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Widget.commonFormExt.bean.ThreeLevelClassBean;
import com.welvenia.basic.Widget.commonFormExt.bean.ThreeLevelGradeBean;

import java.util.List;

public class GradeThreeLevelEventBusMessge {

    private List<ThreeLevelGradeBean> threeLevelGradeSelectedList;
    /**
     * This list and classResultList are public, so receivers may read them directly as well as
     * through the getters.
     */
    public List<ThreeLevelClassBean> threeLevelClassSelectedList;
    /**
     * Holds MultiItemEntity items, so a mixed-level tree list can be carried back in one field.
     */
    public List<MultiItemEntity> classResultList;  //结果列表
    private String tn;

    /**
     * No copying or null checks; any argument may be null and is stored as is.
     */
    public GradeThreeLevelEventBusMessge(List<ThreeLevelGradeBean> threeLevelGradeSelectedList, List<ThreeLevelClassBean> threeLevelClassSelectedList, List<MultiItemEntity> classResultList, String tn) {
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
