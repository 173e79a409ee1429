/*
 * Holds one post entry as a selectable picker row: id, name, the parent row's id in lastLevelId,
 * and a selection flag, with item type 1 and level 1. Callers can read the flag through
 * getSelected, which ISelectable requires, or through isSelected; both return the same field.
 */
package com.welvenia.basic.Widget.commonFormExt.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Widget.commonFormExt.interfaces.ISelectable;
import java.io.Serializable;

/**
 * A post (job) under a department (level 1 of the jobs picker).
 */
public class JobsBean implements MultiItemEntity, ISelectable, Serializable {
    private String id;
    private String name;
    private String lastLevelId;
    /**
     * Starts false, so a freshly built row counts as unchosen until setSelected(true) is called.
     */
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

    public int getLevel() {
        return 1;
    }
}
