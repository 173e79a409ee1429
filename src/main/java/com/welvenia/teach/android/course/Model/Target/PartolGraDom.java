/*
 * Middle level of the tree: one named node with an icon URL, two boolean flags and a list of
 * PartolGraDomChild leaves. The alternate Gson keys let this one class parse items whose id and
 * name come under different field names, so several JSON shapes map onto the same node. Depart
 * builds these nodes from a Parcel through CREATOR.
 */
package com.welvenia.teach.android.course.Model.Target;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PartolGraDom implements Serializable,Parcelable {

    /**
     * Gson takes the id from whichever of these keys appears, so for example a "floorid" value
     * ends up here.
     */
    @SerializedName(value = "gradeid",alternate = {"departid","floorid","majorid","targetid"})
    public String gradeid;
    @SerializedName(value = "gradename",alternate = {"departname","floorname","majorname","targetname"})
    public String gradename;
    public String iconurl;
    /**
     * Both flags start false, and each travels in the Parcel as one byte (1 or 0).
     */
    public boolean isOpen = false;
    public boolean isAdd;

    @SerializedName(value = "child",alternate = "childs")
    public List<PartolGraDomChild> child;

    /**
     * The read order must match writeToParcel exactly: id, name, icon URL, open flag, child list,
     * add flag. The child list sits between the two flag bytes on both sides.
     */
    protected PartolGraDom(Parcel in) {
        gradeid = in.readString();
        gradename = in.readString();
        iconurl = in.readString();
        isOpen = in.readByte() != 0;
        child = in.createTypedArrayList(PartolGraDomChild.CREATOR);
        isAdd = in.readByte() != 0;
    }

    /**
     * Depart.createTypedArrayList uses this CREATOR to rebuild each node in its list.
     */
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
        dest.writeTypedList(child);
        dest.writeByte((byte) (isAdd ? 1 : 0));
    }

}
