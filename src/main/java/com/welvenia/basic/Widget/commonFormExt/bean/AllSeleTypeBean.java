/*
 * Holds a title, a type number and a selection flag, and implements ISelectable and
 * MultiItemEntity. getItemType returns the constant 3 regardless of the type field.
 */
package com.welvenia.basic.Widget.commonFormExt.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Widget.commonFormExt.interfaces.ISelectable;
import java.io.Serializable;

/**
 * The "select all" row of the grade/major/class pickers (item type 3).
 */
public class AllSeleTypeBean implements MultiItemEntity, ISelectable, Serializable {
    private String title;
    /**
     * Only stored and returned; it has no effect on getItemType.
     */
    private int type;
    private boolean isSelected;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Returns the same flag as isSelected.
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
        return 3;
    }
}
