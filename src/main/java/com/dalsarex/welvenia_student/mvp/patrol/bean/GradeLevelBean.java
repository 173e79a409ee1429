/*
 * Expandable grade item (level 0, item type 0) whose sub items are ClassBean rows, with a name, an
 * id, a selected flag and a parent id in lastLevelId. It can be built by Gson from JSON, packed
 * into a Parcel, or serialized with Java serialization. The parcel writer and the protected
 * constructor share one field order, and ClassChildFragment toggles its selected flag together
 * with the flag of every class under it.
 */
package com.dalsarex.welvenia_student.mvp.patrol.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;
import com.dalsarex.welvenia_student.mvp.patrol.interfaces.ISelectable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 年级
 */
public class GradeLevelBean extends AbstractExpandableItem<ClassBean> implements MultiItemEntity, ISelectable, Parcelable, Serializable {
    private String gradename;
    private String gradeid;
    /**
     * Gson fills this field from either a "childs" or a "child" key, and writes it back under
     * "childs".
     */
    @SerializedName(alternate = "child", value = "childs")
    private List<ClassBean> childs;
    private boolean isSelected;
    private String lastLevelId;

    public String getLastLevelId() {
        return lastLevelId;
    }

    public void setLastLevelId(String lastLevelId) {
        this.lastLevelId = lastLevelId;
    }

    public String getGradename() {
        return gradename;
    }

    public void setGradename(String gradename) {
        this.gradename = gradename;
    }

    public String getGradeid() {
        return gradeid;
    }

    public void setGradeid(String gradeid) {
        this.gradeid = gradeid;
    }

    public List<ClassBean> getChilds() {
        return childs;
    }

    public void setChilds(List<ClassBean> childs) {
        this.childs = childs;
    }

    /**
     * Level 0 and item type 0 make the grade the top row of its tree, with the ClassBean rows
     * (item type 1) as its children.
     */
    @Override
    public int getLevel() {
        return 0;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }

    @Override
    public boolean getSelected() {
        return this.isSelected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * ClassBean is Serializable but not Parcelable, so both lists are written through Java
     * serialization inside the parcel. After the two strings, the constructor's read order must
     * stay childs, isSelected, lastLevelId, mExpandable, mSubItems.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.gradename);
        dest.writeString(this.gradeid);
        dest.writeList(this.childs);
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        dest.writeString(this.lastLevelId);
        dest.writeByte(this.mExpandable ? (byte) 1 : (byte) 0);
        dest.writeList(this.mSubItems);
    }

    public GradeLevelBean() {
    }

    protected GradeLevelBean(Parcel in) {
        this.gradename = in.readString();
        this.gradeid = in.readString();
        this.childs = new ArrayList<ClassBean>();
        in.readList(this.childs, ClassBean.class.getClassLoader());
        this.isSelected = in.readByte() != 0;
        this.lastLevelId = in.readString();
        this.mExpandable = in.readByte() != 0;
        this.mSubItems = new ArrayList<ClassBean>();
        in.readList(this.mSubItems, ClassBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<GradeLevelBean> CREATOR = new Parcelable.Creator<GradeLevelBean>() {
        @Override
        public GradeLevelBean createFromParcel(Parcel source) {
            return new GradeLevelBean(source);
        }

        @Override
        public GradeLevelBean[] newArray(int size) {
            return new GradeLevelBean[size];
        }
    };
}
