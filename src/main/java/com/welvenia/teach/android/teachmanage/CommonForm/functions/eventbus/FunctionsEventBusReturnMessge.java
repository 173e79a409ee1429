/*
 * Return message with the same three selection lists as the forward message, plus form context: a
 * result-type code, a group key and a FormData item. The only constructor sets all six fields from
 * its arguments, so the field initializers never decide the posted values. The extra trio matches
 * what ClassedOneLevelAty reads from its launch bundle and posts back unchanged in its own return
 * message. The given lists are stored as references, not copies, and nulls pass through unchecked.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.functions.eventbus;

import cn.hzw.doodle.util.FormActivityResultUtil;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.bean.FormData;
import com.welvenia.teach.android.teachmanage.CommonForm.functions.bean.DepartmentBean;
import com.welvenia.basic.Widget.commonFormExt.bean.ModuleBean;

import java.util.List;

public class FunctionsEventBusReturnMessge {

    private List<DepartmentBean> departmentSelectedList;
    public List<ModuleBean> moduleSelectedList;
    public List<MultiItemEntity> classResultList;
    /**
     * An integer code taken from FormActivityResultUtil's result-type enum; NONE is only the
     * initial value before the constructor overwrites it.
     */
    private int formActivityResultType = FormActivityResultUtil.FormActivityResultType.NONE.getType();
    /**
     * Zero until the constructor runs; it is not interpreted anywhere in this class.
     */
    private int groupKey = 0;
    /**
     * A FormData item held by reference and returned as-is by getItem.
     */
    private FormData item ;

    /**
     * Assigns every field in parameter order; the caller must keep the argument order straight,
     * since the two ints are easy to swap.
     */
    public FunctionsEventBusReturnMessge(List<DepartmentBean> departmentSelectedList, List<ModuleBean> moduleSelectedList, List<MultiItemEntity> classResultList,int formActivityResultType,int groupKey,FormData item ) {
        this.departmentSelectedList = departmentSelectedList;
        this.moduleSelectedList = moduleSelectedList;
        this.classResultList = classResultList;
        this.formActivityResultType = formActivityResultType;
        this.groupKey = groupKey;
        this.item = item;
    }

    public List<DepartmentBean> getDepartmentSelectedList() {
        return departmentSelectedList;
    }

    public void setDepartmentSelectedList(List<DepartmentBean> departmentSelectedList) {
        this.departmentSelectedList = departmentSelectedList;
    }

    public List<ModuleBean> getModuleSelectedList() {
        return moduleSelectedList;
    }

    public void setModuleSelectedList(List<ModuleBean> moduleSelectedList) {
        this.moduleSelectedList = moduleSelectedList;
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

}
