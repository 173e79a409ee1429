/*
 * Group row model for SelOrSearchStudentAdp. It is an expandable item whose sub-items are
 * StuLevelTwo students, and it carries a class name and a selected flag. getItemType returns
 * LEVEL_ONE, so the adapter binds it with the group layout, and getLevel 0 marks it as top level.
 * The adapter reads students through getSubItems from the base class, not through childs. Setting
 * childs alone therefore leaves that list unchanged.
 */
package com.dalsarex.welvenia.mvp.form.common.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.mvp.form.approveProcess.ISelectable;

import java.io.Serializable;
import java.util.List;
import com.dalsarex.welvenia.mvp.form.common.adapter.SelOrSearchStudentAdp;

public class StuLevelOne extends AbstractExpandableItem<StuLevelTwo> implements MultiItemEntity, Serializable, ISelectable {
    private String className;
    /**
     * Separate from the sub-item list that the adapter walks and expands.
     */
    private List<StuLevelTwo> childs;
    /**
     * SelOrSearchStudentAdp sets this when every student is selected and clears it when one is
     * deselected.
     */
    private boolean isSelected;
    @Override
    public int getItemType() {
        return SelOrSearchStudentAdp.LEVEL_ONE;
    }

    @Override
    public int getLevel() {
        return 0;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public List<StuLevelTwo> getChilds() {
        return childs;
    }

    public void setChilds(List<StuLevelTwo> childs) {
        this.childs = childs;
    }

    @Override
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public boolean getSelected() {
        return isSelected;
    }
}
