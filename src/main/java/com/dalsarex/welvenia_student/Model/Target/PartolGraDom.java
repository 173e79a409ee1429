/*
 * Models one node of a two-level tree: an id, a name, an icon url and a list of PartolGraDomChild
 * leaves, plus the flags isOpen and isAdd. Gson maps several key families onto the same two
 * fields, so grade, major, depart, floor or target replies all fill gradeid and gradename. As a
 * Parcelable it writes and reads six fields in a fixed order.
 */
package com.dalsarex.welvenia_student.Model.Target;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PartolGraDom implements Serializable, Parcelable {

    public boolean isAdd;
    public String iconurl;
    /**
     * Any of the listed keys fills gradeid. For example, a reply with floorid "3" yields gradeid
     * "3", and serializing writes the key gradeid.
     */
    @SerializedName(value = "gradeid", alternate = {"majorid", "departid", "floorid", "targetid"})
    public String gradeid;
    @SerializedName(value = "gradename", alternate = {"majorname", "departname", "floorname", "targetname"})
    public String gradename;
    @SerializedName(value = "child", alternate = "childs")
    public List<PartolGraDomChild> child;

    //是否展开信息
    public boolean isOpen = false;

    /**
     * The field order is gradeid, gradename, iconurl, isOpen, child, isAdd, and it must match
     * writeToParcel exactly. Each boolean travels as one byte, where nonzero means true.
     */
    protected PartolGraDom(Parcel in) {
        gradeid = in.readString();
        gradename = in.readString();
        iconurl = in.readString();
        isOpen = in.readByte() != 0;
        child = in.createTypedArrayList(PartolGraDomChild.CREATOR);
        isAdd = in.readByte() != 0;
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(gradeid);
        dest.writeString(gradename);
        dest.writeString(iconurl);
        dest.writeByte((byte) (isOpen ? 1 : 0));
        // A null child list is written as a marker and comes back as null from
        // createTypedArrayList, not as an empty list.
        dest.writeTypedList(child);
        dest.writeByte((byte) (isAdd ? 1 : 0));
    }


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
