/*
 * Carries a classed result list, a selected list and title beans, together with
 * formActivityResultType, groupKey and a FormData item. All six values are set through the single
 * constructor and can be replaced by setters.
 */
package com.welvenia.basic.Widget.commonFormExt.eventbus;

import cn.hzw.doodle.util.FormActivityResultUtil;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Widget.commonFormExt.bean.TitleBean;
import com.welvenia.basic.bean.FormData;

import java.util.List;

public class DepartmentEventBusReturnMessage {

    /**
     * These two lists have no access modifier, so classes in this package can read or replace them
     * directly. Both hold MultiItemEntity, so only the slot used tells them apart.
     */
    List<MultiItemEntity> classedResultList;
    List<MultiItemEntity> selectedList;
    private List<TitleBean> titleBeans;

    // 存储需要再次返回表单的对应数据
    private int formActivityResultType = FormActivityResultUtil.FormActivityResultType.NONE.getType();
    /**
     * The NONE type default above and this 0 never survive construction, because the only
     * constructor assigns both.
     */
    private int groupKey = 0;
    private FormData item;

    /**
     * The lists and the item are stored by reference, so changes the sender makes later show
     * through.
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
