/*
 * A floor node that can expand to its room list and carries a selection flag. getChild and
 * getSubItems return the same field, so setChild replaces what the adapter walks through both. The
 * item type and the level are both fixed at 0. The flag is a plain field, so it is serialized
 * along with the rest of the node.
 */
package com.dalsarex.welvenia_student.mvp.patrol.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia_student.mvp.patrol.interfaces.ISelectable;

import java.io.Serializable;
import java.util.List;

public class BuildingBean extends AbstractExpandableItem<DormBean> implements MultiItemEntity,ISelectable, Serializable {
    private String lastLevelId;

    public String getLastLevelId() {
        return lastLevelId;
    }

    public void setLastLevelId(String lastLevelId) {
        this.lastLevelId = lastLevelId;
    }

    private String floorid;
    private String floorRank;
    private String floorname;
    private List<DormBean> child;
    /**
     * Written by the adapter's cascades; getSeleDorm reads it to decide whether to take every room
     * or only the ticked ones.
     */
    private boolean isSelected;

    public String getFloorid() {
        return floorid;
    }

    public void setFloorid(String floorid) {
        this.floorid = floorid;
    }

    public String getFloorRank() {
        return floorRank;
    }

    public void setFloorRank(String floorRank) {
        this.floorRank = floorRank;
    }

    public String getFloorname() {
        return floorname;
    }

    public void setFloorname(String floorname) {
        this.floorname = floorname;
    }

    public List<DormBean> getChild() {
        return child;
    }

    public void setChild(List<DormBean> child) {
        this.child = child;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public int getLevel() {
        return 0;
    }

    @Override
    public void setSelected(boolean selected) {
        isSelected=selected;
    }

    @Override
    public boolean getSelected() {
        return isSelected;
    }

    @Override
    public List<DormBean> getSubItems() {
        // Returns the same list as getChild, so a null child makes the adapter skip this floor's
        // rooms.
        return child;
    }
}
