/*
 * Holds one floor as a level-1 node of an expandable multi-type list. It reports its view type and
 * depth to the adapter, keeps a selection flag, and stores its own children list apart from the
 * sub-items held by the expandable base class.
 */
package com.dalsarex.welvenia_student.mvp.patrol.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia_student.mvp.patrol.interfaces.ISelectable;
import java.io.Serializable;
import java.util.List;
import com.dalsarex.welvenia_student.mvp.patrol.adapters.ClassPlaceAdapter;

/**
 * A floor of a teaching building (level 1); its children are the class rooms.
 */
public class ClassFloorBean extends AbstractExpandableItem<ClassBean> implements MultiItemEntity, ISelectable, Serializable {
    private String sid;
    private String sname;
    private String buildingId;
    /**
     * Kept in its own field: getChilds returns this list, not the base class's sub-items, so
     * filling one does not fill the other.
     */
    private List<ClassBean> childs;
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

    public boolean getSelected() {
        return selected;
    }

    /**
     * Reads the same flag as getSelected, so the two always agree.
     */
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int getItemType() {
        return ClassPlaceAdapter.TYPE_LEVEL_1;
    }

    @Override
    public int getLevel() {
        // Depth 1 matches the level-1 view type returned above.
        return 1;
    }
}
