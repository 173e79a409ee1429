/*
 * This is a leaf row. It implements MultiItemEntity directly instead of extending
 * AbstractExpandableItem, so it has no sub items and cannot be expanded. It carries its own sid
 * and sname, a floorId, and a selected flag.
 */
package com.welvenia.basic.Widget.commonFormExt.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Widget.commonFormExt.interfaces.ISelectable;
import java.io.Serializable;

/**
 * A class (room) row under a floor of the place picker (item type 2, level 2).
 */
public class ClassBean implements MultiItemEntity, ISelectable, Serializable {
    private String sid;
    private String sname;
    private String floorId;
    private boolean isSelected;

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public String getFloorId() {
        return floorId;
    }

    public void setFloorId(String floorId) {
        this.floorId = floorId;
    }

    /**
     * getSelected and isSelected both read isSelected.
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
        return 2;
    }

    public int getLevel() {
        return 2;
    }
}
