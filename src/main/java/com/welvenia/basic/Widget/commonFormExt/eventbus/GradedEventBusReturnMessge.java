/*
 * Packs the outcome of a graded selection into one object sent back to the form: the chosen graded
 * beans, the chosen class beans under them, a flat list of adapter items, a result-type code, a
 * group key, the FormData entry being answered and an extra string tn. The constructor sets all
 * seven values together, and each accessor reads or replaces one field only. It implements
 * Serializable, but that holds at runtime only when the concrete lists, their elements and the
 * FormData can be serialized too.
 */
package com.welvenia.basic.Widget.commonFormExt.eventbus;

import cn.hzw.doodle.util.FormActivityResultUtil;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Widget.commonFormExt.bean.GradedBean;
import com.welvenia.basic.Widget.commonFormExt.bean.GradedClassBean;
import com.welvenia.basic.bean.FormData;

import java.io.Serializable;
import java.util.List;

/**
 * 分级表单 结果返回
 *
 */
public class GradedEventBusReturnMessge implements Serializable {

    /**
     * This field is public as well as wrapped by a getter and setter, so direct writes and
     * setClassResultList both replace the same reference.
     */
    public List<MultiItemEntity> classResultList;
    /**
     * The NONE type code is only the starting value. Because the constructor always assigns
     * formActivityResultType after field initializers run, the stored code is whatever the sender
     * passed.
     */
    private int formActivityResultType = FormActivityResultUtil.FormActivityResultType.NONE.getType();

    //判断当前是哪个list
    private int groupKey = 0;

    //分级 列表
    private List<GradedBean> gradedSelectedList;

    //分级班级列表
    public List<GradedClassBean> gradedClassSelectedList;


    private FormData item;

    //附加需要传回去的属性
    private String tn;
    /**
     * Assigns the references exactly as passed, so lists are shared with the sender rather than
     * copied, and a null list stays null for the receiver to handle.
     */
    public GradedEventBusReturnMessge(List<GradedBean> gradedSelectedList,
                                      List<GradedClassBean> gradedClassSelectedList,
                                      List<MultiItemEntity> classResultList,
                                      int formActivityResultType,
                                      int groupKey,
                                      FormData item,
                                      String tn) {
        this.gradedSelectedList = gradedSelectedList;
        this.gradedClassSelectedList = gradedClassSelectedList;
        this.classResultList = classResultList;
        this.formActivityResultType = formActivityResultType;
        this.groupKey = groupKey;
        this.item = item;
        this.tn = tn;
    }

    /**
     * Hands back the shared list itself, so any change a receiver makes to it is visible
     * everywhere the list is held.
     */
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

    public int getGroupKey() {
        return groupKey;
    }

    public void setGroupKey(int groupKey) {
        this.groupKey = groupKey;
    }

    public String getTn() {
        return tn;
    }

    public void setTn(String tn) {
        this.tn = tn;
    }
}
