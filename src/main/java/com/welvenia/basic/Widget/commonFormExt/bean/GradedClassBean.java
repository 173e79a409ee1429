/*
 * Holds one class entry as a selectable picker row: its id and name, the id of the row above it in
 * lastLevelId, and a selection flag. It reports item type 1 to a multi-type adapter and sits at
 * level 1. The flag can be read through getSelected, which ISelectable requires, or through the
 * bean-style isSelected.
 */
package com.welvenia.basic.Widget.commonFormExt.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Widget.commonFormExt.interfaces.ISelectable;
import java.io.Serializable;

/**
 * Class under a grade (level 1 of the grade picker).
 */
public class GradedClassBean implements MultiItemEntity, ISelectable, Serializable {
    private String classid;
    private String classname;
    private String lastLevelId;
    /**
     * Defaults to false; getSelected, isSelected and setSelected all read or write this one field.
     */
    private boolean isSelected;

    public String getClassid() {
        return classid;
    }

    public void setClassid(String classid) {
        this.classid = classid;
    }

    public String getClassname() {
        return classname;
    }

    public void setClassname(String classname) {
        this.classname = classname;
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
