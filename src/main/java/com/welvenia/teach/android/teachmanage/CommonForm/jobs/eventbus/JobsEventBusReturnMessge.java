/*
 * Message object that carries a jobs selection result between components. It holds the selected
 * departments, the selected jobs, a list of adapter entities, a result type, a group key and the
 * related form item. All six values are given through the one constructor, and each can be
 * replaced later by its setter. Nothing in it validates or copies the lists, so receivers share
 * the same list objects that the sender put in.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.jobs.eventbus;

import cn.hzw.doodle.util.FormActivityResultUtil;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.bean.FormData;
import com.welvenia.teach.android.teachmanage.CommonForm.jobs.bean.DepartmentBean;
import com.welvenia.basic.Widget.commonFormExt.bean.JobsBean;

import java.util.List;

public class JobsEventBusReturnMessge {
    private List<DepartmentBean> departmentSelectedList;
    private List<JobsBean> jobsSelectList;
    /**
     * This field is public, unlike the others, so it can be read or replaced directly without
     * going through the getter or setter.
     */
    public List<MultiItemEntity> classResultList;
    /**
     * The NONE default is always overwritten, because the only constructor assigns
     * formActivityResultType.
     */
    private int formActivityResultType = FormActivityResultUtil.FormActivityResultType.NONE.getType();

    private FormData item;
    /**
     * The default of 0 is likewise replaced by the constructor argument.
     */
    private int groupKey = 0;


    /**
     * All arguments are stored as given, including null lists or a null item.
     */
    public JobsEventBusReturnMessge(List<DepartmentBean> departmentSelectedList, List<JobsBean> jobsSelectList,
                                    List<MultiItemEntity> classResultList, int formActivityResultType, int groupKey, FormData item) {
        this.departmentSelectedList = departmentSelectedList;
        this.jobsSelectList = jobsSelectList;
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

    public List<JobsBean> getJobsSelectList() {
        return jobsSelectList;
    }

    public void setJobsSelectList(List<JobsBean> jobsSelectList) {
        this.jobsSelectList = jobsSelectList;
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
