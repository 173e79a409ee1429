/*
 * Top node of a three-level expandable list: a gradeid, a gradename, a list of ThreeLevelMajorBean
 * children and a selection flag. It reports item type TYPE_LEVEL_0 and level 0 to the multi-type
 * adapter. It inherits its expansion state (mExpandable) and sub-item list (mSubItems) from the
 * adapter library's AbstractExpandableItem. It can be passed both as Serializable and as
 * Parcelable.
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
import com.welvenia.basic.Widget.commonFormExt.adapter.GradeThreeLevelAdapter;

public class ThreeLevelGradeBean extends AbstractExpandableItem<ThreeLevelMajorBean>
        implements MultiItemEntity, ISelectable, Parcelable, Serializable {
    private String gradeid;

    /**
     * Gson fills this from either the gradename or the gname key when reading JSON, and writes it
     * under gradename.
     */
    @SerializedName(value = "gradename", alternate = "gname")
    private String gradename;

    /**
     * Children as read from data; this list is kept apart from the inherited mSubItems, and each
     * is written to and read from a parcel on its own.
     */
    private List<ThreeLevelMajorBean> data;

    /**
     * Changed only through setSelected; nothing here passes the flag on to children.
     */
    private boolean isSelected;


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

    public List<ThreeLevelMajorBean> getData() {
        return data;
    }

    public void setData(List<ThreeLevelMajorBean> data) {
        this.data = data;
    }

    @Override
    public int getItemType() {
        return GradeThreeLevelAdapter.TYPE_LEVEL_0;
    }

    @Override
    public int getLevel() {
        return 0;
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
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the Parcel constructor exactly: gradeid, gradename, data,
        // isSelected, mExpandable, mSubItems. Each boolean goes as one byte, 1 for true and 0 for
        // false.
        dest.writeString(this.gradeid);
        dest.writeString(this.gradename);
        dest.writeList(this.data);
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mExpandable ? (byte) 1 : (byte) 0);
        dest.writeList(this.mSubItems);
    }

    public ThreeLevelGradeBean() {
    }

    /**
     * Reads values in the same order writeToParcel wrote them; swapping two reads would put values
     * in the wrong fields or misread the rest of the parcel.
     */
    protected ThreeLevelGradeBean(Parcel in) {
        this.gradeid = in.readString();
        this.gradename = in.readString();
        // readList fills a list it is given, so a fresh list is needed first; the
        // ThreeLevelMajorBean class loader lets the parcel rebuild those child objects.
        this.data = new ArrayList<ThreeLevelMajorBean>();
        in.readList(this.data, ThreeLevelMajorBean.class.getClassLoader());
        // Any non-zero byte reads back as true.
        this.isSelected = in.readByte() != 0;
        this.mExpandable = in.readByte() != 0;
        this.mSubItems = new ArrayList<ThreeLevelMajorBean>();
        in.readList(this.mSubItems, ThreeLevelMajorBean.class.getClassLoader());
    }

    /**
     * Required by Parcelable: createFromParcel rebuilds an instance through the protected
     * constructor, and newArray makes typed arrays.
     */
    public static final Parcelable.Creator<ThreeLevelGradeBean> CREATOR = new Parcelable.Creator<ThreeLevelGradeBean>() {
        @Override
        public ThreeLevelGradeBean createFromParcel(Parcel source) {
            return new ThreeLevelGradeBean(source);
        }

        @Override
        public ThreeLevelGradeBean[] newArray(int size) {
            return new ThreeLevelGradeBean[size];
        }
    };
}
