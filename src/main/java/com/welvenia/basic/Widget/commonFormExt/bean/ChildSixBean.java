package com.welvenia.basic.Widget.commonFormExt.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Widget.commonFormExt.interfaces.ISelectable;
import java.io.Serializable;

/**
 * Department tree node of level 6 (item type 6 in the department picker); the JSON "child" list holds the next level, which is also hung below it as sub items.
 */
public class ChildSixBean implements MultiItemEntity, ISelectable, Serializable {
    /**
     * A leaf: it holds no child list and does not extend the expandable base class.
     */
    private String id;
    private String name;
    private String lastLevelId;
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

    /**
     * Returns the same value as isSelected().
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
        return 6;
    }

    /**
     * Not an override, since the class is not expandable; it keeps the rule that the level is one
     * less than the item type: 5 for type 6.
     */
    public int getLevel() {
        return 5;
    }
}
