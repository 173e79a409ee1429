/*
 * Same three-list shape as FunctionsEventBusMessge, kept as a separate type. EventBus delivers
 * events by their class, so subscribers to this type never receive the other message and the
 * reverse also holds. References are stored without copying.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.functions.eventbus;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.teach.android.teachmanage.CommonForm.functions.bean.DepartmentBean;
import com.welvenia.basic.Widget.commonFormExt.bean.ModuleBean;

import java.util.List;

public class FunctionsEventBusSecondMessge {

    /**
     * Private, unlike the public module and class lists beside it.
     */
    private List<DepartmentBean> departmentSelectedList;
    public List<ModuleBean> moduleSelectedList;
    public List<MultiItemEntity> classResultList;

    public FunctionsEventBusSecondMessge(List<DepartmentBean> departmentSelectedList, List<ModuleBean> moduleSelectedList, List<MultiItemEntity> classResultList) {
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
