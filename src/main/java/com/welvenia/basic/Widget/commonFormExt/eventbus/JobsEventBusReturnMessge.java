/*
 * Returns the result of a two-level department-and-job selection to the form in one object: the
 * selected departments, the selected jobs, a flat list of adapter items, a result-type code, a
 * group key and the FormData entry that asked for the choice. All six values go in through the
 * constructor, and each getter or setter touches a single field. Unlike the other return messages
 * here, this class does not implement Serializable and has no tn field.
 */
package com.welvenia.basic.Widget.commonFormExt.eventbus;

import cn.hzw.doodle.util.FormActivityResultUtil;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Widget.commonFormExt.bean.DepartmentBean;
import com.welvenia.basic.Widget.commonFormExt.bean.JobsBean;
import com.welvenia.basic.bean.FormData;

import java.util.List;

/**
 * 两级联动 结果返回
 *
 */
public class JobsEventBusReturnMessge {

    /**
     * This field is public, so it can be read or replaced directly as well as through
     * getClassResultList and setClassResultList.
     */
    public List<MultiItemEntity> classResultList;
    /**
     * The field initializer sets the NONE type code first, and the constructor then replaces it
     * with its formActivityResultType argument.
     */
    private int formActivityResultType = FormActivityResultUtil.FormActivityResultType.NONE.getType();

    //判断当前是哪个list
    private int groupKey = 0;
    private List<DepartmentBean> departmentSelectedList;

    private List<JobsBean> jobsSelectList;

    private FormData item;

    /**
     * Stores the caller's list objects directly, so the sender and the receiver share them, and
     * later edits on either side show up on the other. Nulls pass through unchanged.
     */
    public JobsEventBusReturnMessge(List<DepartmentBean> departmentSelectedList,
                                    List<JobsBean> jobsSelectList,
                                    List<MultiItemEntity> classResultList,
                                    int formActivityResultType,
                                    int groupKey,
                                    FormData item) {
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
