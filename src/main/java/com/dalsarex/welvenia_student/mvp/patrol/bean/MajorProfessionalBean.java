/*
 * Represents one major as the level-0 node of an expandable list whose sub-items are
 * GradeLevelBean entries, with a selection flag and an extra isNotFirst flag. It can travel as
 * Serializable or as Parcelable. The Parcelable path writes fields in writeToParcel and reads them
 * back in the same order in the Parcel constructor, which CREATOR calls.
 */
package com.dalsarex.welvenia_student.mvp.patrol.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia_student.mvp.patrol.interfaces.ISelectable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import com.dalsarex.welvenia_student.mvp.patrol.adapters.ClassMajorAdapter;

/**
 * 专业
 */
public class MajorProfessionalBean extends AbstractExpandableItem<GradeLevelBean> implements MultiItemEntity, ISelectable, Parcelable,Serializable {

    private String departname;
    private String departid;
    /**
     * A separate list from the base class's mSubItems; both are parcelled, each in its own form.
     */
    private List<GradeLevelBean> child;
    private boolean isSelected;

    /**
     * This flag is parcelled with the other fields, after the selected byte.
     */
    private boolean isNotFirst;

    public boolean isNotFirst() {
        return isNotFirst;
    }

    public void setNotFirst(boolean notFirst) {
        isNotFirst = notFirst;
    }

    public String getDepartname() {
        return departname;
    }

    public void setDepartname(String departname) {
        this.departname = departname;
    }

    public String getDepartid() {
        return departid;
    }

    public void setDepartid(String departid) {
        this.departid = departid;
    }

    public List<GradeLevelBean> getChild() {
        return child;
    }

    public void setChild(List<GradeLevelBean> child) {
        this.child = child;
    }

    @Override
    public int getItemType() {
        return ClassMajorAdapter.TYPE_LEVEL_0;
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
    public int getLevel() {
        return 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must match the read order in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.departname);
        dest.writeString(this.departid);
        // The child list is a typed list restored through GradeLevelBean.CREATOR; the sub-items
        // use the generic list form.
        dest.writeTypedList(this.child);
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isNotFirst ? (byte) 1 : (byte) 0);
        // mExpandable and mSubItems come from the base class, so the expanded state and the
        // sub-items survive parcelling too.
        dest.writeByte(this.mExpandable ? (byte) 1 : (byte) 0);
        dest.writeList(this.mSubItems);
    }

    /**
     * Plain constructor for building instances outside the Parcel path.
     */
    public MajorProfessionalBean() {
    }

    protected MajorProfessionalBean(Parcel in) {
        this.departname = in.readString();
        this.departid = in.readString();
        // A null child list written by writeTypedList comes back as null here.
        this.child = in.createTypedArrayList(GradeLevelBean.CREATOR);
        this.isSelected = in.readByte() != 0;
        this.isNotFirst = in.readByte() != 0;
        this.mExpandable = in.readByte() != 0;
        // A new list is created before reading, so mSubItems is never null after unparcelling,
        // even if it was null when written.
        this.mSubItems = new ArrayList<GradeLevelBean>();
        in.readList(this.mSubItems, GradeLevelBean.class.getClassLoader());
    }

    /**
     * Used by the Parcelable framework to rebuild instances and arrays; createFromParcel delegates
     * to the protected constructor.
     */
    public static final Parcelable.Creator<MajorProfessionalBean> CREATOR = new Parcelable.Creator<MajorProfessionalBean>() {
        @Override
        public MajorProfessionalBean createFromParcel(Parcel source) {
            return new MajorProfessionalBean(source);
        }

        @Override
        public MajorProfessionalBean[] newArray(int size) {
            return new MajorProfessionalBean[size];
        }
    };
}
