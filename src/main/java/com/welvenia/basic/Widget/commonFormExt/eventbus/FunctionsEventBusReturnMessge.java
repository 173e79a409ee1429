/*
 * Carries selected departments, selected modules and a result list, plus formActivityResultType,
 * groupKey and a FormData item. All six values come from the single constructor, and setters can
 * replace them. Unlike the classed return message, this type is not Serializable.
 */
package com.welvenia.basic.Widget.commonFormExt.eventbus;

import cn.hzw.doodle.util.FormActivityResultUtil;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Widget.commonFormExt.bean.FormDepartmentBean;
import com.welvenia.basic.Widget.commonFormExt.bean.ModuleBean;
import com.welvenia.basic.bean.FormData;

import java.util.List;

public class FunctionsEventBusReturnMessge {
    /**
     * Private, unlike the two public lists below, so only the accessors reach it.
     */
    private List<FormDepartmentBean> departmentSelectedList;
    public List<ModuleBean> moduleSelectedList;
    public List<MultiItemEntity> classResultList;

    // 存储需要再次返回表单的对应数据
    private int formActivityResultType = FormActivityResultUtil.FormActivityResultType.NONE.getType();
    /**
     * The NONE type default above and this 0 are always overwritten, because the only constructor
     * assigns both fields.
     */
    private int groupKey = 0;
    private FormData item;

    /**
     * The lists and the item are stored by reference, not copied, so the sender and receiver share
     * the same objects.
     */
    public FunctionsEventBusReturnMessge(List<FormDepartmentBean> departmentSelectedList, List<ModuleBean> moduleSelectedList, List<MultiItemEntity> classResultList, int formActivityResultType, int groupKey, FormData item) {
        this.departmentSelectedList = departmentSelectedList;
        this.moduleSelectedList = moduleSelectedList;
        this.classResultList = classResultList;
        this.formActivityResultType = formActivityResultType;
        this.groupKey = groupKey;
        this.item = item;
    }

    public List<FormDepartmentBean> getDepartmentSelectedList() {
        return departmentSelectedList;
    }

    public void setDepartmentSelectedList(List<FormDepartmentBean> departmentSelectedList) {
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
