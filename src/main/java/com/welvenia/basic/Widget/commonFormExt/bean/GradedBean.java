/*
 * Holds one grade as a level-0 expandable row whose children are GradedClassBean items, and
 * carries it across Android components as a Parcel. Gson reads the name from gradename or gname.
 * writeToParcel and the Parcel constructor must agree on order: gradeid, gradename, data list,
 * selected byte, expanded byte, sub-item list. lastLevelId is not in that sequence, so it comes
 * back null after a Parcel round trip.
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
import com.welvenia.basic.Widget.commonFormExt.adapter.GradeTwoLevelAdapter;

/**
 *{
 * "data": {
 * * "gradeid": "52437921191503c379152598",
 * * "gradename": "七年级",
 * * "data": [
 * * {
 * * "classid": "103",
 * * "classname": "一班",
 * * "sp": 2,
 * * "st": "school"
 * * }
 * * ],
 *
 * }
 */
public class GradedBean extends AbstractExpandableItem<GradedClassBean> implements MultiItemEntity, ISelectable,Parcelable ,Serializable{
    private String gradeid;
    @SerializedName(alternate = "gname", value = "gradename")
    private String gradename;
    /**
     * Children as parsed from JSON, kept apart from the inherited mSubItems list; both are written
     * to the Parcel and read back separately.
     */
    private List<GradedClassBean> data;     // 子集
    private String lastLevelId;    // 最后一级id
    private boolean isSelected;//是否选中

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

    public boolean getSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }


    @Override
    public int getLevel() {
        return 0;
    }

    @Override
    public int getItemType() {
        // Taken from GradeTwoLevelAdapter.TYPE_LEVEL_0 so the value stays in step with that
        // adapter's constant.
        return GradeTwoLevelAdapter.TYPE_LEVEL_0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /*
* parcel 存储实体类
*/
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.gradeid);
        dest.writeString(this.gradename);
        dest.writeList(this.data);
        // Booleans are written as 1 or 0 bytes; the constructor treats any non-zero byte as true.
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mExpandable ? (byte) 1 : (byte) 0);
        dest.writeList(this.mSubItems);
    }
    public GradedBean() {

    }

    /**
     * Reads in writeToParcel's order; both lists start empty because readList appends into the
     * list it is given.
     */
    protected GradedBean(Parcel in) {
        this.gradeid = in.readString();
        this.gradename = in.readString();
        this.data = new ArrayList<>();
        in.readList(this.data, GradedClassBean.class.getClassLoader());
        this.isSelected = in.readByte() != 0;
        this.mExpandable = in.readByte() != 0;
        this.mSubItems = new ArrayList<>();
        in.readList(this.mSubItems, GradedClassBean.class.getClassLoader());
    }

    /**
     * The platform looks this Creator up by the CREATOR name to rebuild single items and arrays.
     */
    public static final Creator<GradedBean> CREATOR = new Creator<GradedBean>() {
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
