/*
 * Carries the result of a grade-and-class three-level selection from the picker back to the form
 * as a single message object: the chosen grade beans, the chosen class beans, a flat list of
 * adapter items, a result-type code, a group key, the FormData entry the choice belongs to and an
 * extra string tn. The constructor fills every field in one call, and the accessors only read or
 * replace one field each, so the object holds state but no logic. Because it implements
 * Serializable, writing it out succeeds only if the runtime lists, their elements and the FormData
 * are serializable as well.
 */
package com.welvenia.basic.Widget.commonFormExt.eventbus;

import cn.hzw.doodle.util.FormActivityResultUtil;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Widget.commonFormExt.bean.ThreeLevelClassBean;
import com.welvenia.basic.Widget.commonFormExt.bean.ThreeLevelGradeBean;
import com.welvenia.basic.bean.FormData;

import java.io.Serializable;
import java.util.List;

/**
 * 年级三级联动 结果返回
 *
 */
public class GradeThreeLevelEventBusReturnMessge implements Serializable {

    /**
     * This field is public and also reachable through getClassResultList and setClassResultList,
     * so callers may use either route and both touch the same reference.
     */
    public List<MultiItemEntity> classResultList;
    /**
     * Starts as the type code of FormActivityResultType.NONE. The constructor body runs after this
     * initializer and overwrites it with the caller's value.
     */
    private int formActivityResultType = FormActivityResultUtil.FormActivityResultType.NONE.getType();

    //判断当前是哪个list
    private int groupKey = 0;

    //年级列表
    private List<ThreeLevelGradeBean> threeLevelGradeSelectedList;

    //班级列表
    public List<ThreeLevelClassBean> threeLevelClassSelectedList;


    private FormData item;

    //附加需要传回去的属性
    private String tn;
    /**
     * Keeps each argument by reference without copying, so the reader of the message sees any
     * later change the sender makes to these lists. Null arguments are stored as null, and nothing
     * here checks their length or contents.
     */
    public GradeThreeLevelEventBusReturnMessge(List<ThreeLevelGradeBean> threeLevelGradeSelectedList,
                                        List<ThreeLevelClassBean> threeLevelClassSelectedList,
                                        List<MultiItemEntity> classResultList,
                                        int formActivityResultType,
                                        int groupKey,
                                        FormData item,
                                        String tn) {
        this.threeLevelGradeSelectedList = threeLevelGradeSelectedList;
        this.threeLevelClassSelectedList = threeLevelClassSelectedList;
        this.classResultList = classResultList;
        this.formActivityResultType = formActivityResultType;
        this.groupKey = groupKey;
        this.item = item;
        this.tn = tn;
    }

    /**
     * Returns the stored list itself rather than a copy, so a receiver that edits it also edits
     * the list the sender passed in.
     */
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
