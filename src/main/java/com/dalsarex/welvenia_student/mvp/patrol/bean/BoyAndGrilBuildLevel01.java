/*
 * Expandable level-1 tree item whose sub items are BuildingBean objects, carrying a department
 * name and id, a gender, a building rank, the id of a previous level and a selected flag. It can
 * travel between components either as a Parcelable or through Java serialization. The parcel form
 * writes the fields and the expandable state in a fixed order, and the protected constructor reads
 * them back in that same order, so the two methods must change together.
 */
package com.dalsarex.welvenia_student.mvp.patrol.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia_student.mvp.patrol.adapters.DormFloorAdapter;
import com.dalsarex.welvenia_student.mvp.patrol.interfaces.ISelectable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 任课 男楼 父类
 */
public class BoyAndGrilBuildLevel01 extends AbstractExpandableItem<BuildingBean> implements MultiItemEntity, ISelectable, Parcelable,Serializable {
    private String departname;
    private int gender;
    private String buildRank;
    private String departid;
    /**
     * Separate from the inherited sub item list; both are written to the parcel, and nothing here
     * copies one into the other.
     */
    private List<BuildingBean> child;
    private String lastId;

    public String getLastId() {
        return lastId;
    }

    public void setLastId(String lastId) {
        this.lastId = lastId;
    }

    private boolean isSelected;

    public String getDepartname() {
        return departname;
    }

    public void setDepartname(String departname) {
        this.departname = departname;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getBuildRank() {
        return buildRank;
    }

    public void setBuildRank(String buildRank) {
        this.buildRank = buildRank;
    }

    public String getDepartid() {
        return departid;
    }

    public void setDepartid(String departid) {
        this.departid = departid;
    }

    public List<BuildingBean> getChild() {
        return child;
    }

    public void setChild(List<BuildingBean> child) {
        this.child = child;
    }

    /**
     * Level 1 places this item one step below a level-0 item such as DormAreBean, whose sub items
     * are of this type.
     */
    @Override
    public int getLevel() {
        return 1;
    }

    @Override
    public int getItemType() {
        return DormFloorAdapter.TYPE_FLOOR_LEVEL_1;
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

    /**
     * Order written: departname, gender, buildRank, departid, child, lastId, isSelected,
     * mExpandable, mSubItems. Reordering or adding a field here without doing the same in the
     * constructor below shifts every later read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.departname);
        dest.writeInt(this.gender);
        dest.writeString(this.buildRank);
        dest.writeString(this.departid);
        // The child list and the sub-items both go through the generic writeList (BuildingBean is
        // Serializable).
        dest.writeList(this.child);
        dest.writeString(this.lastId);
        // Booleans go as one byte, 1 for true and 0 for false; the reader treats any nonzero byte
        // as true.
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mExpandable ? (byte) 1 : (byte) 0);
        dest.writeList(this.mSubItems);
    }

    public BoyAndGrilBuildLevel01() {
    }

    protected BoyAndGrilBuildLevel01(Parcel in) {
        this.departname = in.readString();
        this.gender = in.readInt();
        this.buildRank = in.readString();
        this.departid = in.readString();
        // Fresh lists are created before readList fills them, so child and mSubItems are never
        // null after unparceling, even if they were null when written.
        this.child = new ArrayList<BuildingBean>();
        in.readList(this.child, BuildingBean.class.getClassLoader());
        this.lastId = in.readString();
        this.isSelected = in.readByte() != 0;
        this.mExpandable = in.readByte() != 0;
        this.mSubItems = new ArrayList<BuildingBean>();
        in.readList(this.mSubItems, BuildingBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<BoyAndGrilBuildLevel01> CREATOR = new Parcelable.Creator<BoyAndGrilBuildLevel01>() {
        @Override
        public BoyAndGrilBuildLevel01 createFromParcel(Parcel source) {
            return new BoyAndGrilBuildLevel01(source);
        }

        @Override
        public BoyAndGrilBuildLevel01[] newArray(int size) {
            return new BoyAndGrilBuildLevel01[size];
        }
    };
}
