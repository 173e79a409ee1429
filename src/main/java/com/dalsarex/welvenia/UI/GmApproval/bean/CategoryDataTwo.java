/*
 * Middle node of the category tree. It reports level 1 and item type 311, holds its children as
 * CategoryDataThress in models, and keeps a selection flag plus an id string that callers set.
 */
package com.dalsarex.welvenia.UI.GmApproval.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.UI.Patrol.interfaces.ISelectable;

import java.io.Serializable;
import java.util.List;

/**
 * 选择类型格式二级类（区域协作）
 */
public class CategoryDataTwo extends AbstractExpandableItem<CategoryDataThress> implements Serializable,MultiItemEntity,ISelectable {
    //流程名称编号
    //流程分类（type）
    private String functionid;
    private String functionname;
    private boolean isSelected;
    /**
     * No setter exists here, and getModels returns this same list reference.
     */
    private List<CategoryDataThress> models;
    private String lastLevelId;

    public String getLastLevelId() {
        return lastLevelId;
    }

    public void setLastLevelId(String lastLevelId) {
        this.lastLevelId = lastLevelId;
    }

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
    public int getItemType() {
        return 311;
    }

    @Override
    public void setSelected(boolean selected) {
        isSelected = selected;

    }

    @Override
    public boolean getSelected() {
        return isSelected;
    }

    @Override
    public int getLevel() {
        // Level 1 places this node one step below CategoryDataOne's level 0 when the expandable
        // adapter nests items.
        return 1;
    }
}
