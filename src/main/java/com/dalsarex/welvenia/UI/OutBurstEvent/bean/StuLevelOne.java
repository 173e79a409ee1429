/*
 * Top-level node of an expandable class-and-student tree, reporting level 0 and item type 1 and
 * holding StuLevelTwo entries in childs. Unlike the location nodes, setSelected and getSelected
 * store and return the flag directly.
 */
package com.dalsarex.welvenia.UI.OutBurstEvent.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.UI.Patrol.interfaces.ISelectable;

import java.io.Serializable;
import java.util.List;

public class StuLevelOne extends AbstractExpandableItem<StuLevelTwo> implements  MultiItemEntity, Serializable, ISelectable {

    private String className;
    private List<StuLevelTwo> childs;
    /**
     * Read and written only through the ISelectable methods below.
     */
    private boolean isSelected;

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
    public int getLevel() {
        return 0;
    }

    /**
     * Item type 1, while the location tree uses 310 and 311.
     */
    @Override
    public int getItemType() {
        return 1;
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
