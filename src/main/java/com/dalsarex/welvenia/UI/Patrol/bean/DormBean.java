/*
 * Holds one room in the dorm picker: name, id, rank, parent id, and the selected flag that
 * DormFloorAdapter flips and reads. It is Serializable but not Parcelable, which is why the parent
 * beans parcel their room lists with writeList.
 */
package com.dalsarex.welvenia.UI.Patrol.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.UI.Patrol.interfaces.ISelectable;

import java.io.Serializable;

/**
 * 教室 房间班级
 */
public class DormBean implements MultiItemEntity, Serializable, ISelectable{

    private String dormname;
    private String dormid;
    private String roomRank;
    private String lastLevelId;
    /**
     * DormFloorAdapter.getSeleDorm reads this only when the room's floor is itself unselected.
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
        // Type 1 equals DormFloorAdapter.TYPE_FLOOR_LEVEL_1, whose branch in convert casts the row
        // to BoyAndGrilBuildLevel01.
        return 1;
    }


    @Override
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public boolean getSelected() {
        return isSelected;
    }


}
