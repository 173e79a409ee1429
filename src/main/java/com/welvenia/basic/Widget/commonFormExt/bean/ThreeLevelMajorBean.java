/*
 * Middle node of the three-level expandable list: a majorid, a majorname, a lastLevelId string, a
 * list of ThreeLevelClassBean children and a selection flag. It reports item type TYPE_LEVEL_1 and
 * level 1, one step below ThreeLevelGradeBean. Expansion state and sub-items come from
 * AbstractExpandableItem. It follows the same parcel layout as ThreeLevelGradeBean, so both write
 * and read the same sequence of field kinds.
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

public class ThreeLevelMajorBean extends AbstractExpandableItem<ThreeLevelClassBean>
        implements MultiItemEntity, ISelectable, Parcelable, Serializable {
    private String majorid;

    /**
     * Gson fills this from either the majorname or the mname key when reading JSON, and writes it
     * under majorname.
     */
    @SerializedName(value = "majorname", alternate = "mname")
    private String majorname;

    /**
     * Stored only through setLastLevelId; nothing in this class derives or checks it.
     */
    private String lastLevelId;
    /**
     * Children as read from data; this list is kept apart from the inherited mSubItems, and the
     * two are parceled one after the other.
     */
    private List<ThreeLevelClassBean> data;

    private boolean isSelected;


    public String getLastLevelId() {
        return lastLevelId;
    }

    public void setLastLevelId(String lastLevelId) {
        this.lastLevelId = lastLevelId;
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

    public List<ThreeLevelClassBean> getData() {
        return data;
    }

    public void setData(List<ThreeLevelClassBean> data) {
        this.data = data;
    }

    @Override
    public int getItemType() {
        // Lets the multi-type adapter tell these rows from level-0 rows, which return
        // TYPE_LEVEL_0.
        return GradeThreeLevelAdapter.TYPE_LEVEL_1;
    }

    @Override
    public int getLevel() {
        // Returns 1, one deeper than the 0 returned by ThreeLevelGradeBean.
        return 1;
    }

    @Override
    public void setSelected(boolean isSelected) {
        // Sets only this item's own flag; child and parent flags are left as they are.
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
        // Order here must match the Parcel constructor: majorid, majorname, data, isSelected,
        // mExpandable, mSubItems. Each boolean goes as one byte, 1 for true and 0 for false.
        dest.writeString(this.majorid);
        dest.writeString(this.majorname);
        dest.writeList(this.data);
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mExpandable ? (byte) 1 : (byte) 0);
        dest.writeList(this.mSubItems);
    }

    public ThreeLevelMajorBean() {
    }

    /**
     * Reads values back in the order writeToParcel wrote them; any change to one side must be made
     * to the other too.
     */
    protected ThreeLevelMajorBean(Parcel in) {
        this.majorid = in.readString();
        this.majorname = in.readString();
        // readList fills a list it is given, so a fresh list is made first; the
        // ThreeLevelClassBean class loader is used to rebuild the children.
        this.data = new ArrayList<ThreeLevelClassBean>();
        in.readList(this.data, ThreeLevelClassBean.class.getClassLoader());
        // Any non-zero byte reads back as true.
        this.isSelected = in.readByte() != 0;
        this.mExpandable = in.readByte() != 0;
        this.mSubItems = new ArrayList<ThreeLevelClassBean>();
        in.readList(this.mSubItems, ThreeLevelClassBean.class.getClassLoader());
    }

    /**
     * Required by Parcelable: createFromParcel rebuilds an instance through the protected
     * constructor, and newArray makes typed arrays.
     */
    public static final Parcelable.Creator<ThreeLevelMajorBean> CREATOR = new Parcelable.Creator<ThreeLevelMajorBean>() {
        @Override
        public ThreeLevelMajorBean createFromParcel(Parcel source) {
            return new ThreeLevelMajorBean(source);
        }

        @Override
        public ThreeLevelMajorBean[] newArray(int size) {
            return new ThreeLevelMajorBean[size];
        }
    };
}
