/*
 * Holds one middle node of a tree, such as a grade, floor, major or department, sitting under a
 * Depart and above a list of PartolGraDomChild items. Gson maps several id and name keys onto the
 * same two fields, so one type serves each of those payloads. The node travels as a Parcel, with
 * the isOpen and isAdd flags carried alongside the decoded data.
 */
package com.welvenia.teach.android.teachmanage.Model.Target;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

//部门年级下的班级或宿舍里的宿舍
public class PartolGraDom implements Serializable , Parcelable {
    /**
     * Whichever of gradeid, floorid, targetid, majorid or departid a payload uses ends up here,
     * and encoding always writes gradeid.
     */
    @SerializedName(value ="gradeid" ,alternate = {"floorid","targetid","majorid","departid"})
    public String gradeid;
    @SerializedName(value ="gradename" ,alternate = {"floorname","targetname","majorname","departname"})
    public String gradename;
    @SerializedName(value ="child" ,alternate = "childs")
    public List<PartolGraDomChild> child;
    public boolean isOpen=false;
    public boolean isAdd=false;
    public String iconurl;

    /**
     * The read order is id, name, iconurl, isOpen, the child list and then isAdd. This differs
     * from the field order but must stay identical to writeToParcel.
     */
    protected PartolGraDom(Parcel in) {
        gradeid = in.readString();
        gradename = in.readString();
        iconurl=in.readString();
        isOpen = in.readByte() != 0;
        // Each child is rebuilt by PartolGraDomChild.CREATOR, which reads the same three values
        // its writeToParcel wrote.
        child = in.createTypedArrayList(PartolGraDomChild.CREATOR);
        isAdd = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(gradeid);
        dest.writeString(gradename);
        dest.writeString(iconurl);
        dest.writeByte((byte) (isOpen ? 1 : 0));
        dest.writeTypedList(child);
        dest.writeByte((byte) (isAdd ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PartolGraDom> CREATOR = new Creator<PartolGraDom>() {
        @Override
        public PartolGraDom createFromParcel(Parcel in) {
            return new PartolGraDom(in);
        }

        @Override
        public PartolGraDom[] newArray(int size) {
            return new PartolGraDom[size];
        }
    };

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

    public List<PartolGraDomChild> getChild() {
        return child;
    }

    public void setChild(List<PartolGraDomChild> child) {
        this.child = child;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }

    public String getIconurl() {
        return iconurl;
    }

    public void setIconurl(String iconurl) {
        this.iconurl = iconurl;
    }
}
