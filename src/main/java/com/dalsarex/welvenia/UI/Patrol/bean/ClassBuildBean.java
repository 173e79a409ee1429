/*
 * Holds one entry of a class arrangement tree: a name, an id, its ClassFloorBean children, a
 * selected flag and a parent id. It reports level 0 and item type 0, and expands into
 * ClassFloorBean items through the base expandable class. The Parcelable methods write and read
 * the same fields in the same order, so they have to change together.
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
 * 班级布置
 */

public class ClassBuildBean extends AbstractExpandableItem<ClassFloorBean> implements MultiItemEntity, ISelectable, Parcelable,Serializable {

    private String sname;
    private String sid;
    /**
     * Children as loaded. The expandable sub-items in mSubItems are a separate list.
     */
    private List<ClassFloorBean> childs;
    private boolean isSelected;
    private String lastId;

    public String getLastId() {
        return lastId;
    }

    public void setLastId(String lastId) {
        this.lastId = lastId;
    }

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public List<ClassFloorBean> getChilds() {
        return childs;
    }

    public void setChilds(List<ClassFloorBean> childs) {
        this.childs = childs;
    }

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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.sname);
        dest.writeString(this.sid);
        // Written as a typed list, so the reading side must use ClassFloorBean.CREATOR, as the
        // constructor does. Changing only one side would desynchronise every field after it.
        dest.writeTypedList(this.childs);
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        dest.writeString(this.lastId);
        dest.writeByte(this.mExpandable ? (byte) 1 : (byte) 0);
        dest.writeList(this.mSubItems);
    }

    public ClassBuildBean() {
    }

    protected ClassBuildBean(Parcel in) {
        this.sname = in.readString();
        this.sid = in.readString();
        this.childs = in.createTypedArrayList(ClassFloorBean.CREATOR);
        this.isSelected = in.readByte() != 0;
        this.lastId = in.readString();
        this.mExpandable = in.readByte() != 0;
        // mSubItems gets a fresh list before readList fills it, so it is non-null after
        // unparcelling.
        this.mSubItems = new ArrayList<ClassFloorBean>();
        in.readList(this.mSubItems, ClassFloorBean.class.getClassLoader());
    }

    /**
     * Android finds this static field by name when it rebuilds the bean from a Parcel.
     */
    public static final Parcelable.Creator<ClassBuildBean> CREATOR = new Parcelable.Creator<ClassBuildBean>() {
        @Override
        public ClassBuildBean createFromParcel(Parcel source) {
            return new ClassBuildBean(source);
        }

        @Override
        public ClassBuildBean[] newArray(int size) {
            return new ClassBuildBean[size];
        }
    };
}
