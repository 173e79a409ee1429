/*
 * Department entry for a two-level expandable list, holding a department's id, name, selection
 * flag and its jobs. Gson fills id and name, and Parcelable lets the entry travel between Android
 * components. The adapter reads getItemType and getLevel to place this entry as the top-level row.
 * The expansion state and child rows come from the inherited AbstractExpandableItem fields
 * mExpandable and mSubItems. Those fields are parcelled along with the bean's own fields, so an
 * expanded department keeps its children after being passed through a Parcel.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.jobs.bean;


import com.welvenia.basic.Widget.commonFormExt.bean.JobsBean;
import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Widget.commonFormExt.interfaces.ISelectable;
import com.welvenia.teach.android.teachmanage.CommonForm.grade.threeLevel.bean.ThreeLevelMajorBean;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import com.welvenia.teach.android.teachmanage.CommonForm.jobs.adapter.JobsAdapter;

public class DepartmentBean extends AbstractExpandableItem<JobsBean> implements MultiItemEntity, ISelectable, Parcelable, Serializable {

    /**
     * Gson accepts either "id" or "did" from JSON for this field, and writes it back as "id".
     */
    @SerializedName(value = "id", alternate = "did")
    private String id;
    /**
     * Gson accepts either "name" or "dname", and writes "name".
     */
    @SerializedName(value = "name", alternate = "dname")
    private String name;
    private boolean isSelected;
    private List<JobsBean> data;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<JobsBean> getData() {
        return data;
    }

    public void setData(List<JobsBean> data) {
        this.data = data;
    }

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
        // This constant must match the type the jobs adapter registers for department rows, or the
        // row is not laid out as a department.
        return JobsAdapter.TYPE_LEVEL_0;
    }

    @Override
    public int getLevel() {
        // Level 0 marks this entry as the root of the expandable tree.
        return 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is id, name, data, isSelected, mExpandable, mSubItems. The Parcel
        // constructor reads back in exactly this order, so any change must be made on both sides.
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeList(this.data);
        // Booleans are written as one byte, 1 for true and 0 for false, and read back as true for
        // any non-zero byte.
        dest.writeByte((byte) (this.isSelected ? 1 : 0));
        dest.writeByte((byte) (this.mExpandable ? 1 : 0));
        dest.writeList(this.mSubItems);
    }

    public DepartmentBean() {
    }

    protected DepartmentBean(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        // Fresh lists are created before readList, because readList adds into an existing list
        // rather than creating one.
        this.data = new ArrayList<JobsBean>();
        in.readList(this.data, ThreeLevelMajorBean.class.getClassLoader());
        this.isSelected = in.readByte() != 0;
        this.mExpandable = in.readByte() != 0;
        this.mSubItems = new ArrayList<JobsBean>();
        in.readList(this.mSubItems, JobsBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<DepartmentBean> CREATOR = new Parcelable.Creator<DepartmentBean>() {
        @Override
        public DepartmentBean createFromParcel(Parcel source) {
            return new DepartmentBean(source);
        }

        @Override
        public DepartmentBean[] newArray(int size) {
            return new DepartmentBean[size];
        }
    };

}
