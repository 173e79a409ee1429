/*
 * Holds one teaching building for the class place picker: its id and name, its floors, and a
 * selection flag. Its item type and a level of 0 put it at the top of ClassPlaceAdapter's
 * expandable tree.
 */
package com.dalsarex.welvenia_student.mvp.patrol.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia_student.mvp.patrol.interfaces.ISelectable;
import java.io.Serializable;
import java.util.List;
import com.dalsarex.welvenia_student.mvp.patrol.adapters.ClassPlaceAdapter;

/**
 * A teaching building (level 0); its children are the floors.
 */
public class ClassBuildBean extends AbstractExpandableItem<ClassFloorBean> implements MultiItemEntity, ISelectable, Serializable {
    private String sid;
    private String sname;
    /**
     * Held apart from the sub-items kept by the AbstractExpandableItem base; nothing in this class
     * copies one into the other.
     */
    private List<ClassFloorBean> childs;
    private String lastId;
    private boolean selected;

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
     * getSelected and isSelected return the same flag.
     */
    public boolean getSelected() {
        return selected;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * TYPE_LEVEL_0 makes ClassPlaceAdapter lay this out as a building row, and getLevel 0 marks it
     * as the top of the tree.
     */
    @Override
    public int getItemType() {
        return ClassPlaceAdapter.TYPE_LEVEL_0;
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
