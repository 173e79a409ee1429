/*
 * Middle row of the place picker's expandable list. The inherited AbstractExpandableItem, typed to
 * ClassBean, holds the sub items and the expanded state. childs stores the decoded classes, and
 * buildingId stores a building reference next to the floor's own sid and sname. The item type and
 * the depth are both 1.
 */
package com.welvenia.basic.Widget.commonFormExt.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Widget.commonFormExt.interfaces.ISelectable;
import java.io.Serializable;
import java.util.List;

/**
 * A floor row under a building of the place picker (item type 1, level 1); its classes (childs) hang below it, buildingId names its building.
 */
public class ClassFloorBean extends AbstractExpandableItem<ClassBean> implements MultiItemEntity, ISelectable, Serializable {
    private String sid;
    private String sname;
    /**
     * This is a plain string. Nothing in this class looks it up or checks it against a building.
     */
    private String buildingId;
    /**
     * Storing this list does not add it to the inherited sub item list.
     */
    private List<ClassBean> childs;
    private String lastId;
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

    public String getBuildingId() {
        return buildingId;
    }

    public void setBuildingId(String buildingId) {
        this.buildingId = buildingId;
    }

    public List<ClassBean> getChilds() {
        return childs;
    }

    public void setChilds(List<ClassBean> childs) {
        this.childs = childs;
    }

    public String getLastId() {
        return lastId;
    }

    public void setLastId(String lastId) {
        this.lastId = lastId;
    }

    /**
     * getSelected and isSelected return the one selected field.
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
        // Depth 1 puts this row between depth-0 buildings and depth-2 classes.
        return 1;
    }
}
