/*
 * Middle level of the selectable category tree: a function id and name, its CategoryDataThress
 * children in models, a selection flag and a caller-set parent id. It reports level 1 and item
 * type 311, one below CategoryDataOne's level 0.
 */
package com.welvenia.teach.android.teachmanage.mvp.GmApproval.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Widget.commonFormExt.interfaces.ISelectable;

import java.io.Serializable;
import java.util.List;

public class CategoryDataTwo extends AbstractExpandableItem<CategoryDataThress> implements Serializable, MultiItemEntity, ISelectable {

    private String functionid;
    private String functionname;
    /**
     * Held apart from the base class's sub-item list, which this class never fills from it.
     */
    private List<CategoryDataThress> models;
    private boolean isSelected;
    private String lastLevelId;

    public String getLastLevelId() {
        return lastLevelId;
    }

    public void setLastLevelId(String lastLevelId) {
        this.lastLevelId = lastLevelId;
    }

    /**
     * Returns the same flag as getSelected; both read isSelected.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public String getFunctionid() {
        return functionid;
    }

    public String getFunctionname() {
        return functionname;
    }

    public List<CategoryDataThress> getModels() {
        return models;
    }

    @Override
    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    @Override
    public boolean getSelected() {
        return isSelected;
    }

    @Override
    public int getItemType() {
        return 311;
    }

    @Override
    public int getLevel() {
        return 1;
    }
}
