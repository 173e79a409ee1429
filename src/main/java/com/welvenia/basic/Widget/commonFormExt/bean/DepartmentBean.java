/*
 * Carries one department as a top-level expandable row whose children are JobsBean items, and
 * moves it between Android components as a Parcel. Gson fills id and name from either of two JSON
 * keys each (id or did, name or dname). The Parcel constructor and writeToParcel must keep the
 * same field order: id, name, data list, selected byte, expanded byte, sub-item list.
 */
package com.welvenia.basic.Widget.commonFormExt.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Widget.commonFormExt.interfaces.ISelectable;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 部门数据实体类
 */
public class DepartmentBean extends AbstractExpandableItem<JobsBean> implements MultiItemEntity, ISelectable, Parcelable ,Serializable {

    /**
     * id : 5a7a0e7958521419353b7c35
     * name : 教学处
     * data : ["子部门1","子部门2","子部门3","子部门4","子部门5"]
     */

    @SerializedName(value = "id", alternate = {"did"})
    private String id;
    @SerializedName(value = "name", alternate = {"dname"})
    private String name;
    private List<JobsBean> data;

    /**
     * Read and written through the ISelectable methods, and also packed into the Parcel, so a
     * rebuilt item keeps its checked state.
     */
    private boolean isSelected;//是否选中


    public DepartmentBean() {
    }

    /**
     * Rebuilds an item by reading values back in exactly the order writeToParcel wrote them;
     * changing one side without the other shifts every later read.
     */
    protected DepartmentBean(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.data = new ArrayList<>();
        in.readList(this.data, ThreeLevelMajorBean.class.getClassLoader());
        this.isSelected = in.readByte() != 0;
        this.mExpandable = in.readByte() != 0;
        this.mSubItems = new ArrayList<>();
        in.readList(this.mSubItems, JobsBean.class.getClassLoader());
    }



    /**
     * Always level 0, so the expandable adapter treats each department as a top row.
     */
    @Override
    public int getLevel() {
        return 0;
    }

    @Override
    public int getItemType() {
        return 0;
    }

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

        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeList(this.data);
        // Booleans travel as one byte, 1 for true and 0 for false; the reader treats any non-zero
        // byte as true.
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mExpandable ? (byte) 1 : (byte) 0);
        dest.writeList(this.mSubItems);
    }

    public static final Creator<DepartmentBean> CREATOR = new Creator<DepartmentBean>() {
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
