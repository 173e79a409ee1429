/*
 * Carries the outcome of a graded selection: the selected GradedBean and GradedClassBean lists,
 * the full row list, an int result type, an int group key, the FormData item of the form the
 * selection belongs to, and tn. It implements Serializable, but Java serialization of an instance
 * succeeds only if each list element and the FormData item are serializable as well. The
 * constructor sets every field, and the setters let a receiver replace any of them before use.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.grade.graded.eventbus;

import cn.hzw.doodle.util.FormActivityResultUtil;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.bean.FormData;
import com.welvenia.teach.android.teachmanage.CommonForm.grade.graded.bean.GradedBean;
import com.welvenia.basic.Widget.commonFormExt.bean.GradedClassBean;

import java.io.Serializable;
import java.util.List;

/**
 * The lists are kept by reference and not copied, so later changes made by the sender show through
 * to the receiver.
 */
public class GradedEventBusReturnMessge  implements Serializable{

    private List<GradedBean> gradedSelectedList;
    public List<GradedClassBean> gradedClassSelectedList;
    public List<MultiItemEntity> classResultList;
    /**
     * The NONE type here and the 0 group key below are field defaults only; the single constructor
     * always overwrites both with the values it is given.
     */
    private int formActivityResultType = FormActivityResultUtil.FormActivityResultType.NONE.getType();
    private int groupKey = 0;

    private FormData item;
    private String tn;


    /**
     * @param gradedSelectedList
     * @param gradedClassSelectedList
     * @param classResultList
     * @param formActivityResultType
     * @param item                    在activity内处理时需要用到对应的item，来获取对应表单的其他参数
     */
    public GradedEventBusReturnMessge(List<GradedBean> gradedSelectedList, List<GradedClassBean> gradedClassSelectedList, List<MultiItemEntity> classResultList
            , int formActivityResultType, int groupKey, FormData item, String tn) {
        this.gradedSelectedList = gradedSelectedList;
        this.gradedClassSelectedList = gradedClassSelectedList;
        this.classResultList = classResultList;
        this.formActivityResultType = formActivityResultType;
        this.groupKey = groupKey;
        this.item = item;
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
