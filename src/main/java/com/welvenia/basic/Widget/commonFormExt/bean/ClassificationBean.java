/*
 * Middle row of the functions picker's expandable list. The inherited AbstractExpandableItem,
 * typed to ModuleBean, keeps the sub items and the open state, while data holds the decoded
 * modules. The item type and the depth are both 1, and the selected flag changes only through
 * setSelected.
 */
package com.welvenia.basic.Widget.commonFormExt.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Widget.commonFormExt.interfaces.ISelectable;
import java.io.Serializable;
import java.util.List;

/**
 * Classification row of the functions picker (level 1); its modules hang below it.
 */
public class ClassificationBean extends AbstractExpandableItem<ModuleBean> implements MultiItemEntity, ISelectable, Serializable {
    private String id;
    private String name;
    private String lastLevelId;
    /**
     * Only this field is set by setData. The inherited sub items stay as they are.
     */
    private List<ModuleBean> data;
    private boolean isSelected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLastLevelId() {
        return lastLevelId;
    }

    public void setLastLevelId(String lastLevelId) {
        this.lastLevelId = lastLevelId;
    }

    public List<ModuleBean> getData() {
        return data;
    }

    public void setData(List<ModuleBean> data) {
        this.data = data;
    }

    /**
     * Both getSelected and isSelected return isSelected.
     */
    public boolean getSelected() {
        return isSelected;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }

    @Override
    public int getItemType() {
        // Type 1 picks this row's layout. FormDepartmentBean uses 0 for the rows one depth above.
        return 1;
    }

    @Override
    public int getLevel() {
        return 1;
    }
}
