/*
 * Carries the outcome of the three-level selection back as an EventBus payload: the selected
 * grades and classes, the result list, the form item it belongs to, a group key, a result type
 * code and tn. Because it implements Serializable, serializing it also serializes the lists and
 * the FormData item, so their runtime element types must be serializable too.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.grade.threeLevel.eventbus;

import cn.hzw.doodle.util.FormActivityResultUtil;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.bean.FormData;
import com.welvenia.basic.Widget.commonFormExt.bean.ThreeLevelClassBean;
import com.welvenia.teach.android.teachmanage.CommonForm.grade.threeLevel.bean.ThreeLevelGradeBean;

import java.io.Serializable;
import java.util.List;

/**
 * Description : 返回EventBus消息
 */
public class GradeThreeLevelEventBusReturnMessge implements Serializable {
    private List<ThreeLevelGradeBean> threeLevelGradeSelectedList;
    public List<ThreeLevelClassBean> threeLevelClassSelectedList;
    public List<MultiItemEntity> classResultList;

    /**
     * Holds the int code of a FormActivityResultType rather than the enum itself. NONE is only the
     * field default, since the sole constructor always overwrites it.
     */
    private int formActivityResultType = FormActivityResultUtil.FormActivityResultType.NONE.getType();
    /**
     * Like the result type, this 0 is overwritten by the constructor's groupkey argument.
     */
    private int groupKey = 0;

    private FormData item;          //表单对应的item
    private String tn;

    /**
     * Assigns every field from its arguments by reference, with no copying or null checks. The
     * lowercase groupkey parameter is the value stored in groupKey.
     */
    public GradeThreeLevelEventBusReturnMessge(List<ThreeLevelGradeBean> threeLevelGradeSelectedList, List<ThreeLevelClassBean> threeLevelClassSelectedList, List<MultiItemEntity> classResultList, int formActivityResultType, int groupkey, FormData item, String tn) {
        this.threeLevelGradeSelectedList = threeLevelGradeSelectedList;
        this.threeLevelClassSelectedList = threeLevelClassSelectedList;
        this.classResultList = classResultList;
        this.formActivityResultType = formActivityResultType;
        this.groupKey = groupkey;
        this.item = item;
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

    public int getFormActivityResultType() {
        return formActivityResultType;
    }

    public void setFormActivityResultType(int formActivityResultType) {
        this.formActivityResultType = formActivityResultType;
    }

    /**
     * Returns the same FormData instance given to the constructor or setItem, so edits to it reach
     * every holder of that instance.
     */
    public FormData getItem() {
        return item;
    }

    public void setItem(FormData item) {
        this.item = item;
    }

    public String getTn() {
        return tn;
    }

    public void setTn(String tn) {
        this.tn = tn;
    }

    public int getGroupKey() {
        return groupKey;
    }

    public void setGroupKey(int groupKey) {
        this.groupKey = groupKey;
    }
}
