/*
 * Holds one floor of a building in the dorm picker: ids, rank, name, a parent id, its rooms and a
 * selected flag. Like the building bean, it keeps its rooms twice: child as loaded and mSubItems
 * as expandable children. DormFloorAdapter reads one or the other depending on the method. It
 * reports item type 0 and level 0, and can be passed as a Parcelable with its write and read sides
 * kept in the same order.
 */
package com.dalsarex.welvenia.UI.Patrol.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.UI.Patrol.interfaces.ISelectable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 楼层 楼层名 recyclerview第二层
 */
public class BuildingBean extends AbstractExpandableItem<DormBean> implements MultiItemEntity, ISelectable,Parcelable,Serializable{

    private String floorid;
    private String floorRank;
    private String floorname;
    private String lastLevelId;
    /**
     * Set by DormFloorAdapter. When true, getSeleDorm takes every room on the floor without
     * checking the rooms' own flags.
     */
    private boolean isSelected;

    public String getLastLevelId() {
        return lastLevelId;
    }

    public void setLastLevelId(String lastLevelId) {
        this.lastLevelId = lastLevelId;
    }

    /**
     * Rooms as loaded. The adapter's updateLeve walks this list and needs it to be non-null.
     */
    private List<DormBean> child;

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
        // Type 0, the value of DormFloorAdapter.TYPE_FLOOR_LEVEL_0.
        return 0;
    }

    @Override
    public int getLevel() {
        return 0;
    }

    @Override
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public boolean getSelected() {
        return isSelected;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.floorid);
        dest.writeString(this.floorRank);
        dest.writeString(this.floorname);
        dest.writeString(this.lastLevelId);
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        dest.writeList(this.child);
        dest.writeByte(this.mExpandable ? (byte) 1 : (byte) 0);
        dest.writeList(this.mSubItems);
    }

    public BuildingBean() {
    }

    protected BuildingBean(Parcel in) {
        this.floorid = in.readString();
        this.floorRank = in.readString();
        this.floorname = in.readString();
        this.lastLevelId = in.readString();
        this.isSelected = in.readByte() != 0;
        // Fresh lists are created before readList fills them, so both room lists are non-null
        // after unparcelling, and empty if none were written.
        this.child = new ArrayList<DormBean>();
        in.readList(this.child, DormBean.class.getClassLoader());
        this.mExpandable = in.readByte() != 0;
        this.mSubItems = new ArrayList<DormBean>();
        in.readList(this.mSubItems, DormBean.class.getClassLoader());
    }

    /**
     * Android finds this static field by name when it rebuilds a floor from a Parcel.
     */
    public static final Parcelable.Creator<BuildingBean> CREATOR = new Parcelable.Creator<BuildingBean>() {
        @Override
        public BuildingBean createFromParcel(Parcel source) {
            return new BuildingBean(source);
        }

        @Override
        public BuildingBean[] newArray(int size) {
            return new BuildingBean[size];
        }
    };
}
