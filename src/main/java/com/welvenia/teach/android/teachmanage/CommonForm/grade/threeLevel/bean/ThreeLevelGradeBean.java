/*
 * Models one grade node, level 0 of a three-level tree shown by an expandable multi-type adapter,
 * whose children are major entries. Selection state comes from ISelectable, and expansion state
 * and sub-items come from AbstractExpandableItem. The object travels either as a Parcelable,
 * through writeToParcel and the Parcel constructor, or by Java serialization.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.grade.threeLevel.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Widget.commonFormExt.interfaces.ISelectable;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import com.welvenia.teach.android.teachmanage.CommonForm.grade.threeLevel.adapter.GradeThreeLevelAdapter;

public class ThreeLevelGradeBean extends AbstractExpandableItem<ThreeLevelMajorBean> implements MultiItemEntity, ISelectable, Parcelable, Serializable {
    private String gradeid;

    /**
     * Gson fills this from either the gradename or the gname key, so both payload shapes give the
     * same name.
     */
    @SerializedName(value = "gradename", alternate = {"gname"})
    private String gradename;
    /**
     * Kept apart from the inherited mSubItems, and nothing here copies one into the other.
     */
    private List<ThreeLevelMajorBean> data;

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
    private boolean isSelected;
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
        // Selects the level-0 layout, and getLevel reports 0 so a grade is the outermost node,
        // with majors reporting 1 below it.
        return GradeThreeLevelAdapter.TYPE_LEVEL_0;
    }

    @Override
    public int getLevel() {
        return 0;
    }




    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor, so any added
        // field goes into both at the same position.
        dest.writeString(gradeid);
        dest.writeString(gradename);
        dest.writeList(data);
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeByte((byte) (mExpandable ? 1 : 0));
        dest.writeList(mSubItems);
    }

    /**
     * Kept so the class can still be built without arguments, because declaring the Parcel
     * constructor removes the implicit one.
     */
    public ThreeLevelGradeBean() {
    }

    protected ThreeLevelGradeBean(Parcel in) {
        gradeid = in.readString();
        gradename = in.readString();
        // readList appends into the list it is given, so each list is created first, and the major
        // bean's class loader resolves the parceled entries.
        data = new ArrayList<ThreeLevelMajorBean>();
        in.readList(data, ThreeLevelMajorBean.class.getClassLoader());
        isSelected = in.readByte() != 0;
        mExpandable = in.readByte() != 0;
        mSubItems = new ArrayList<ThreeLevelMajorBean>();
        in.readList(mSubItems, ThreeLevelMajorBean.class.getClassLoader());

    }

    public static final Creator<ThreeLevelGradeBean> CREATOR = new Creator<ThreeLevelGradeBean>() {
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
