/*
 * Carries a class selection back together with its form context: the selected classes, the full
 * item list, a result type, a group key, a FormData item and tn. The only constructor sets every
 * field, so the initial values on formActivityResultType and groupKey are always replaced by its
 * arguments. Serializing an instance works only if the list elements and the FormData are
 * serializable too, since Java serialization walks the whole object graph.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.grade.classed.eventbus;

import cn.hzw.doodle.util.FormActivityResultUtil;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.bean.FormData;
import com.welvenia.basic.Widget.commonFormExt.bean.ClassedBean;

import java.io.Serializable;
import java.util.List;

public class ClassedEventBusReturnMessge implements Serializable {

    /**
     * Public, and also exposed through accessors; both refer to the same list object.
     */
    public List<ClassedBean> classedSelectedList;

    public List<MultiItemEntity> classResultList;

    /**
     * Stores the int that FormActivityResultType.getType() returns, not the enum constant itself.
     */
    private int formActivityResultType = FormActivityResultUtil.FormActivityResultType.NONE.getType();
    private int groupKey = 0;

    /**
     * The form entry this result belongs to, handed over unchanged through the constructor.
     */
    private FormData item;

    /**
     * Reachable only through its accessors, unlike the two public lists.
     */
    private String tn;

    public ClassedEventBusReturnMessge(List<ClassedBean> classedSelectedList, List<MultiItemEntity> classResultList, int formActivityResultType, int groupKey, FormData item, String tn) {
        this.classedSelectedList = classedSelectedList;
        this.classResultList = classResultList;
        this.formActivityResultType = formActivityResultType;
        this.groupKey = groupKey;
        this.item = item;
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
