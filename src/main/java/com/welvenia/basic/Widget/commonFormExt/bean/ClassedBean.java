/*
 * A flat row with no expandable parent: one class with its id, name and selection flag. Both the
 * item type and the depth are 0.
 */
package com.welvenia.basic.Widget.commonFormExt.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Widget.commonFormExt.interfaces.ISelectable;
import java.io.Serializable;

/**
 * One class of the class picker.
 */
public class ClassedBean implements MultiItemEntity, ISelectable, Serializable {
    private String classid;
    private String classname;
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

    /**
     * getSelected and isSelected read the same field, so either one reports setSelected's last
     * value.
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
        return 0;
    }

    public int getLevel() {
        return 0;
    }
}
