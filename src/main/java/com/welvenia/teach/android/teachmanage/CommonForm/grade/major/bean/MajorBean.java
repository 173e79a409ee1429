/*
 * Models one major as the top level of the two-level list: it carries an id, a name, a class list,
 * a selected flag and a lastLevelId, and inherits from the expandable-item base its sub-item list
 * and expanded state. It reports level 0 and view type TYPE_LEVEL_0, so the adapter binds it to
 * the major row, and it can be written to and rebuilt from a Parcel through a matching constructor
 * and writeToParcel.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.grade.major.bean;


import com.welvenia.basic.Widget.commonFormExt.bean.MajorClassBean;
import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Widget.commonFormExt.interfaces.ISelectable;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import com.welvenia.teach.android.teachmanage.CommonForm.grade.major.adapter.MajorTwoLevelAdapter;

/**
 * 专业－班级
 */
public class MajorBean extends AbstractExpandableItem<MajorClassBean> implements
        MultiItemEntity, ISelectable, Parcelable, Serializable {

    private String majorid;
    // 也接受 mname 字段
    @SerializedName(value = "majorname", alternate = {"mname"})
    private String majorname;
    /**
     * Kept apart from the inherited sub-items: the adapter shows the arrow from this list but
     * tracks selection through getSubItems.
     */
    private List<MajorClassBean> data;

    // 是否选中
    private boolean isSelected;
    private String lastLevelId;

    /**
     * Reads fields in exactly the order writeToParcel writes them, including the inherited
     * expandable flag and sub-item list; changing either side alone would misread every later
     * field.
     */
    protected MajorBean(Parcel in) {
        majorid = in.readString();
        majorname = in.readString();
        data = new ArrayList<>();
        in.readList(data, MajorClassBean.class.getClassLoader());
        isSelected = in.readByte() != 0;
        mExpandable = in.readByte() != 0;
        mSubItems = new ArrayList<>();
        in.readList(mSubItems, MajorClassBean.class.getClassLoader());
        lastLevelId = in.readString();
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

    public List<MajorClassBean> getData() {
        return data;
    }

    public void setData(List<MajorClassBean> data) {
        this.data = data;
    }

    @Override
    public int getItemType() {
        return MajorTwoLevelAdapter.TYPE_LEVEL_0;
    }

    /**
     * Level 0 marks this as a top-level entry for the library's expand and collapse handling.
     */
    @Override
    public int getLevel() {
        return 0;
    }

    public String getLastLevelId() {
        return lastLevelId;
    }

    public void setLastLevelId(String lastLevelId) {
        this.lastLevelId = lastLevelId;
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
        dest.writeString(this.majorid);
        dest.writeString(this.majorname);
        dest.writeList(this.data);
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mExpandable ? (byte) 1 : (byte) 0);
        dest.writeList(this.mSubItems);
        dest.writeString(this.lastLevelId);
    }

    public MajorBean() {
    }

    /**
     * Lets the Parcelable mechanism rebuild a MajorBean through the Parcel constructor.
     */
    public static final Parcelable.Creator<MajorBean> CREATOR = new Parcelable.Creator<MajorBean>() {
        @Override
        public MajorBean createFromParcel(Parcel source) {
            return new MajorBean(source);
        }

        @Override
        public MajorBean[] newArray(int size) {
            return new MajorBean[size];
        }
    };
}
