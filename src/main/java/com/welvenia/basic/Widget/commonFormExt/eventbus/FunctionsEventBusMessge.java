/*
 * Bundles selected departments, selected modules and a result list into one object for a receiver.
 * departmentSelectedList is private and reachable only through its accessors. The module and
 * result lists are public fields that may also be read or replaced directly.
 */
package com.welvenia.basic.Widget.commonFormExt.eventbus;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Widget.commonFormExt.bean.FormDepartmentBean;
import com.welvenia.basic.Widget.commonFormExt.bean.ModuleBean;

import java.util.List;

public class FunctionsEventBusMessge {
    private List<FormDepartmentBean> departmentSelectedList;
    public List<ModuleBean> moduleSelectedList;
    public List<MultiItemEntity> classResultList;

    /**
     * All three lists are kept by reference, not copied, so the receiver sees any later changes
     * the sender makes to them.
     */
    public FunctionsEventBusMessge(List<FormDepartmentBean> departmentSelectedList, List<ModuleBean> moduleSelectedList, List<MultiItemEntity> classResultList) {
        this.departmentSelectedList = departmentSelectedList;
        this.moduleSelectedList = moduleSelectedList;
        this.classResultList = classResultList;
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

}
