/*
 * Top row of the place picker's expandable list. The inherited AbstractExpandableItem, typed to
 * ClassFloorBean, keeps the sub items and the open state, while childs holds the decoded floors.
 * Unlike the department nodes, whose item type is one more than their depth, item type and depth
 * here are both 0.
 */
package com.welvenia.basic.Widget.commonFormExt.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Widget.commonFormExt.interfaces.ISelectable;
import java.io.Serializable;
import java.util.List;

/**
 * A building row of the place picker (item type 0, level 0); its floors (childs) hang below it.
 */
public class ClassBuildBean extends AbstractExpandableItem<ClassFloorBean> implements MultiItemEntity, ISelectable, Serializable {
    private String sid;
    private String sname;
    /**
     * The setter only stores this list. It does not touch the inherited sub items.
     */
    private List<ClassFloorBean> childs;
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

    public List<ClassFloorBean> getChilds() {
        return childs;
    }

    public void setChilds(List<ClassFloorBean> childs) {
        this.childs = childs;
    }

    public String getLastId() {
        return lastId;
    }

    public void setLastId(String lastId) {
        this.lastId = lastId;
    }

    /**
     * Both selection getters read the same field, so they return the same value.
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
        // Type 0 selects this row's layout. ClassFloorBean uses 1 and ClassBean uses 2, so each
        // depth has its own layout.
        return 0;
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
