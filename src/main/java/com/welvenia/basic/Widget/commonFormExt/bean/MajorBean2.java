/*
 * Holds one major as a level-0 expandable row with MajorClassBean children and sends it between
 * Android components as a Parcel. Gson reads the name from majorname or mname. writeToParcel and
 * the Parcel constructor share one order: majorid, majorname, data list, selected byte, expanded
 * byte, sub-item list. lastLevelId is outside that order, so it is null after a round trip.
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
import com.welvenia.basic.Widget.commonFormExt.adapter.MajorTwoLevelAdapter;

/**
 * 专业数据实体类
 * {
 * id : 52437921191503c379152598
 * name : 七年级
 * data : [{"classid":"38a47894584580d5c65489af","classname":"一班","sp":2,"st":"school"}]
 * }
 */
public class MajorBean2 extends AbstractExpandableItem<MajorClassBean> implements MultiItemEntity, ISelectable, Parcelable, Serializable {

    private String majorid;
    @SerializedName(alternate = "mname", value = "majorname")
    private String majorname;
    /**
     * Parsed children, kept apart from the inherited mSubItems list; both are written to the
     * Parcel and read back separately.
     */
    private List<MajorClassBean> data;     // 子集
    private String lastLevelId;    // 最后一级id
    private boolean isSelected;//是否选中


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
        // Uses MajorTwoLevelAdapter's TYPE_LEVEL_0 constant so the type stays in step with that
        // adapter.
        return MajorTwoLevelAdapter.TYPE_LEVEL_0;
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

        dest.writeString(this.majorid);
        dest.writeString(this.majorname);
        dest.writeList(this.data);
        // Each boolean takes one byte, 1 or 0; on read any non-zero byte means true.
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mExpandable ? (byte) 1 : (byte) 0);
        dest.writeList(this.mSubItems);
    }

    public MajorBean2() {

    }

    /**
     * Reads fields back in writeToParcel's order into fresh lists, since readList appends into the
     * list it is given; reading out of order would shift every later field.
     */
    protected MajorBean2(Parcel in) {

        this.majorid = in.readString();
        this.majorname = in.readString();
        this.data = new ArrayList<>();
        in.readList(this.data, MajorClassBean.class.getClassLoader());
        this.isSelected = in.readByte() != 0;
        this.mExpandable = in.readByte() != 0;
        this.mSubItems = new ArrayList<>();
        in.readList(this.mSubItems, MajorClassBean.class.getClassLoader());
    }

    /**
     * The platform finds this Creator by the CREATOR name to rebuild single items and arrays.
     */
    public static final Creator<MajorBean2> CREATOR = new Creator<MajorBean2>() {
        @Override
        public MajorBean2 createFromParcel(Parcel source) {
            return new MajorBean2(source);
        }

        @Override
        public MajorBean2[] newArray(int size) {
            return new MajorBean2[size];
        }
    };
}
