/*
 * Carries one set of results between screens: grouped and selected MultiItemEntity lists,
 * TitleBean titles, a form result type from FormActivityResultUtil, a group key and the FormData
 * item they belong to. Every value comes in through the constructor, and each field has a plain
 * getter and setter so a receiver can read or replace it.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.department.eventbus;

import cn.hzw.doodle.util.FormActivityResultUtil;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Widget.commonFormExt.bean.TitleBean;
import com.welvenia.basic.bean.FormData;

import java.util.List;

public class DepartmentEventBusReturnMessage {
    List<MultiItemEntity> classedResultList;

    List<MultiItemEntity> selectedList;
    private List<TitleBean> titleBeans;
    /**
     * The only constructor assigns this and groupKey, so the NONE type and the 0 defaults are
     * always replaced at construction.
     */
    private int formActivityResultType = FormActivityResultUtil.FormActivityResultType.NONE.getType();
    private FormData item;
    private int groupKey = 0;

    /**
     * Lists are stored as passed, so a caller that changes them later also changes what receivers
     * of this message see.
     */
    public DepartmentEventBusReturnMessage(List<MultiItemEntity> classedResultList, List<MultiItemEntity> selectedList, List<TitleBean> titleBeans, int formActivityResultType, int groupKey, FormData item) {
        this.classedResultList = classedResultList;
        this.selectedList = selectedList;
        this.titleBeans = titleBeans;
        this.formActivityResultType = formActivityResultType;
        this.groupKey = groupKey;
        this.item = item;
    }

    public List<MultiItemEntity> getClassedResultList() {
        return classedResultList;
    }

    public void setClassedResultList(List<MultiItemEntity> classedResultList) {
        this.classedResultList = classedResultList;
    }

    public List<MultiItemEntity> getSelectedList() {
        return selectedList;
    }

    public void setSelectedList(List<MultiItemEntity> selectedList) {
        this.selectedList = selectedList;
    }

    public List<TitleBean> getTitleBeans() {
        return titleBeans;
    }

    public void setTitleBeans(List<TitleBean> titleBeans) {
        this.titleBeans = titleBeans;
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
