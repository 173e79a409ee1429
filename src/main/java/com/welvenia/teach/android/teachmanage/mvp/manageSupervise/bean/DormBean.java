/*
 * Describes one dormitory building row for a multi-type list: its name, id, room rank and the id
 * of the level above it. It also keeps a selection flag behind the ISelectable getter and setter,
 * so a picker can mark and read its choice without a separate selection set.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageSupervise.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Widget.commonFormExt.interfaces.ISelectable;

import java.io.Serializable;

//宿舍楼
public class DormBean implements MultiItemEntity, Serializable, ISelectable {
    private String dormname;
    private String dormid;
    private String roomRank;
    private boolean isSelected;     //当前宿舍楼是否选中
    private String lastLevelId;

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
        // Every instance reports view type 1, so a multi-item adapter lays out all dormitory rows
        // the same way.
        return 1;
    }

    @Override
    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    @Override
    public boolean getSelected() {
        return this.isSelected;
    }
}
