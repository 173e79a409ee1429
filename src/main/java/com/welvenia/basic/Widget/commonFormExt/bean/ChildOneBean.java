/*
 * Carries a top-level department node for a multi-type expandable list. getItemType chooses the
 * row layout, and getLevel marks the node as the root depth. The inherited AbstractExpandableItem
 * keeps the ChildTwoBean sub items and the expanded state. The selection flag is held in this
 * object and set by setSelected.
 */
package com.welvenia.basic.Widget.commonFormExt.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Widget.commonFormExt.interfaces.ISelectable;
import java.io.Serializable;
import java.util.List;

/**
 * Department tree node of level 1 (item type 1 in the department picker); the JSON "child" list holds the next level, which is also hung below it as sub items.
 */
public class ChildOneBean extends AbstractExpandableItem<ChildTwoBean> implements MultiItemEntity, ISelectable, Serializable {
    private String id;
    private String name;
    private String lastLevelId;
    /**
     * This field is separate from the inherited sub items. Setting it does not make any row
     * expandable.
     */
    private List<ChildTwoBean> child;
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

    public List<ChildTwoBean> getChild() {
        return child;
    }

    public void setChild(List<ChildTwoBean> child) {
        this.child = child;
    }

    /**
     * getSelected and isSelected return the same field and differ only in name.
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
        return 1;
    }

    @Override
    public int getLevel() {
        // Depth 0 marks the root. The item type is still 1 here, so type and depth are offset by
        // one.
        return 0;
    }
}
