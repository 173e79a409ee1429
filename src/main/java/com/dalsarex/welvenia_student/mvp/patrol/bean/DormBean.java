/*
 * A room leaf that holds a name, an id, a rank and a selection flag, and reports item type 1. The
 * adapter sets the flag during its cascades and reads it in getSeleDorm when the parent floor is
 * unticked.
 */
package com.dalsarex.welvenia_student.mvp.patrol.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia_student.mvp.patrol.interfaces.ISelectable;

import java.io.Serializable;

public class DormBean implements MultiItemEntity,Serializable,ISelectable{

    private String lastLevelId;
    private String dormname;
    private String dormid;
    private String roomRank;
    /**
     * A plain boolean, so a room built from JSON without this key starts unticked.
     */
    private boolean isSelected;


    public String getLastLevelId() {
        return lastLevelId;
    }

    public void setLastLevelId(String lastLevelId) {
        this.lastLevelId = lastLevelId;
    }

    public String getDormname() {
        return dormname;
    }

    public void setDormname(String dormname) {
        this.dormname = dormname;
    }

    public String getDormid() {
        return dormid;
    }

    public void setDormid(String dormid) {
        this.dormid = dormid;
    }

    public String getRoomRank() {
        return roomRank;
    }

    public void setRoomRank(String roomRank) {
        this.roomRank = roomRank;
    }

    @Override
    public int getItemType() {
        return 1;
    }

    @Override
    public void setSelected(boolean selected) {
        isSelected=selected;
    }

    @Override
    public boolean getSelected() {
        return isSelected;
    }


}
