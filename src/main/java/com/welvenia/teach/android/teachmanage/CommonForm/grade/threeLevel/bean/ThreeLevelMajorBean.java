/*
 * Models one major node, the level-1 middle of the three-level tree, whose children are class
 * entries. Like the grade node, it keeps selection and expansion state. It can travel as a
 * Parcelable or through Java serialization, with writeToParcel and the Parcel constructor kept in
 * the same field order.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.grade.threeLevel.bean;


import com.welvenia.basic.Widget.commonFormExt.bean.ThreeLevelClassBean;
import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Widget.commonFormExt.interfaces.ISelectable;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import com.welvenia.teach.android.teachmanage.CommonForm.grade.threeLevel.adapter.GradeThreeLevelAdapter;

public class ThreeLevelMajorBean extends AbstractExpandableItem<ThreeLevelClassBean> implements MultiItemEntity, ISelectable, Parcelable, Serializable {
    private String majorid;
    /**
     * Gson reads the name from either the majorname or the mname key.
     */
    @SerializedName(value = "majorname", alternate = {"mname"})
    private String majorname;
    private List<ThreeLevelClassBean> data;
    /**
     * Has accessors but is not written to the Parcel, so a copy rebuilt from a Parcel holds null
     * here, while Java serialization does keep it.
     */
    private String lastLevelId;

    public String getLastLevelId() {
        return lastLevelId;
    }

    public void setLastLevelId(String lastLevelId) {
        this.lastLevelId = lastLevelId;
    }

    public String getMajorid() {
        return majorid;
    }

    public void setMajorid(String majorid) {
        this.majorid = majorid;
    }

    public String getMajorname() {
        return majorname;
    }

    public void setMajorname(String majorname) {
        this.majorname = majorname;
    }

    public List<ThreeLevelClassBean> getData() {
        return data;
    }

    public void setData(List<ThreeLevelClassBean> data) {
        this.data = data;
    }
    private boolean isSelected;
    @Override
    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    @Override
    public boolean getSelected() {
        return isSelected;
    }

    @Override
    public int getItemType() {
        // Selects the level-1 layout, and getLevel reports 1 so the adapter treats a major as a
        // child of a level-0 grade.
        return GradeThreeLevelAdapter.TYPE_LEVEL_1;
    }

    @Override
    public int getLevel() {
        return 1;
    }




    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written as majorid, majorname, data, selected, expanded, sub-items, and the Parcel
        // constructor reads back in exactly this order, so any change must be made to both.
        dest.writeString(majorid);
        dest.writeString(majorname);
        dest.writeList(data);
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeByte((byte) (mExpandable ? 1 : 0));
        dest.writeList(mSubItems);
    }

    /**
     * Keeps a no-argument constructor, which declaring the Parcel constructor would otherwise
     * remove.
     */
    public ThreeLevelMajorBean() {
    }

    protected ThreeLevelMajorBean(Parcel in) {
        majorid = in.readString();
        majorname = in.readString();
        // readList appends into the list it is given, so each list is created first, and the class
        // loader of ThreeLevelClassBean resolves its elements.
        data = new ArrayList<ThreeLevelClassBean>();
        in.readList(data, ThreeLevelClassBean.class.getClassLoader());
        isSelected = in.readByte() != 0;
        mExpandable = in.readByte() != 0;
        mSubItems = new ArrayList<ThreeLevelClassBean>();
        in.readList(mSubItems, ThreeLevelClassBean.class.getClassLoader());

    }

    public static final Creator<ThreeLevelMajorBean> CREATOR = new Creator<ThreeLevelMajorBean>() {
        @Override
        public ThreeLevelMajorBean createFromParcel(Parcel source) {
            return new ThreeLevelMajorBean(source);
        }

        @Override
        public ThreeLevelMajorBean[] newArray(int size) {
            return new ThreeLevelMajorBean[size];
        }
    };
}
