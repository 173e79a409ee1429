/*
 * Models one grade as an expandable top-level row whose sub items are its classes, with its own
 * selection flag for the adapter. Gson can fill it from JSON, and it can be passed through a
 * Parcel, which restores the id, name, data list, selection, expansion state and sub items.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.grade.graded.bean;


import com.welvenia.basic.Widget.commonFormExt.bean.GradedClassBean;
import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Widget.commonFormExt.interfaces.ISelectable;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import com.welvenia.teach.android.teachmanage.CommonForm.grade.graded.adapter.GradeTwoLevelAdapter;

/**
 * 年级类
 */


public class GradedBean extends AbstractExpandableItem<GradedClassBean>
        implements MultiItemEntity, ISelectable,Parcelable ,Serializable {
    private String gradeid;

    //也接受 gname 字段
    @SerializedName(value = "gradename", alternate = {"gname"})
    private String gradename;

    /**
     * Kept apart from the expandable sub items: the adapter reads this list for arrow visibility,
     * and getSelectedGrade overwrites it with only the selected classes.
     */
    private List<GradedClassBean> data;
    private boolean isSelected;

    private String lastLevelId;

    public String getGradeid() {
        return gradeid;
    }

    public void setGradeid(String gradeid) {
        this.gradeid = gradeid;
    }

    public String getGradename() {
        return gradename;
    }

    public void setGradename(String gradename) {
        this.gradename = gradename;
    }

    public List<GradedClassBean> getData() {
        return data;
    }

    public void setData(List<GradedClassBean> data) {
        this.data = data;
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
    public int getLevel() {
        // Level 0 places grades at the top of the two-level expand tree above their classes.
        return 0;
    }

    @Override
    public int getItemType() {
        return GradeTwoLevelAdapter.TYPE_LEVEL_0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor exactly; lastLevelId
        // is not written, so an unparcelled copy has it null.
        dest.writeString(this.gradeid);
        dest.writeString(this.gradename);
        dest.writeList(this.data);
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        // mExpandable and mSubItems are inherited from AbstractExpandableItem, so expansion state
        // and classes survive the parcel.
        dest.writeByte(this.mExpandable ? (byte) 1 : (byte) 0);
        dest.writeList(this.mSubItems);
    }

    public GradedBean() {
    }

    protected GradedBean(Parcel in) {
        this.gradeid = in.readString();
        this.gradename = in.readString();
        // Each list is created before readList fills it, so both lists are non-null after
        // unparcelling.
        this.data = new ArrayList<GradedClassBean>();
        in.readList(this.data, GradedClassBean.class.getClassLoader());
        this.isSelected = in.readByte() != 0;
        this.mExpandable = in.readByte() != 0;
        this.mSubItems= new ArrayList<GradedClassBean>();
        in.readList(this.mSubItems, GradedClassBean.class.getClassLoader());
    }

    /**
     * Parcelable requires this static CREATOR to rebuild single beans and arrays from a Parcel.
     */
    public static final Parcelable.Creator<GradedBean> CREATOR = new Parcelable.Creator<GradedBean>() {
        @Override
        public GradedBean createFromParcel(Parcel source) {
            return new GradedBean(source);
        }
        @Override
        public GradedBean[] newArray(int size) {
            return new GradedBean[size];
        }
    };
}
