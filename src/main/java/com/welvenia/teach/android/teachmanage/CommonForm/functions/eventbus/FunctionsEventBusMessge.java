/*
 * Message object that carries three selection lists: departments, modules and a mixed list of
 * adapter row entities. The constructor stores the given references directly without copying, so
 * later changes to those lists show through the message. Nothing is checked, and any list may be
 * null.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.functions.eventbus;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.teach.android.teachmanage.CommonForm.functions.bean.DepartmentBean;
import com.welvenia.basic.Widget.commonFormExt.bean.ModuleBean;

import java.util.List;

public class FunctionsEventBusMessge {

    /**
     * Private and reached only through its accessors, while the module and class lists are public
     * and can also be read or replaced as fields.
     */
    private List<DepartmentBean> departmentSelectedList;
    public List<ModuleBean> moduleSelectedList;
    public List<MultiItemEntity> classResultList;

    public FunctionsEventBusMessge(List<DepartmentBean> departmentSelectedList, List<ModuleBean> moduleSelectedList, List<MultiItemEntity> classResultList) {
        this.departmentSelectedList = departmentSelectedList;
        this.moduleSelectedList = moduleSelectedList;
        this.classResultList = classResultList;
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
}
