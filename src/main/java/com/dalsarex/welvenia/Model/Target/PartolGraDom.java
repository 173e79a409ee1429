/*
 * A selectable node that holds an id, a name, an icon URL, two UI flags and a list of
 * PartolGraDomChild entries. The Gson alternate names let the same class read grade, major,
 * department, floor or target JSON, and read child from either child or childs. Parcelable is
 * written by hand: writeToParcel and the Parcel constructor must handle the same fields in the
 * same order, or every later value is read into the wrong field.
 */
package com.dalsarex.welvenia.Model.Target;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PartolGraDom implements Serializable ,Parcelable {
    /**
     * If one JSON object holds more than one of these keys, Gson keeps the value of the last one
     * it reads.
     */
    @SerializedName(value = "gradeid",alternate = {"majorid","departid","floorid","targetid"})
    public String gradeid;
    @SerializedName(value = "gradename",alternate = {"majorname","departname","floorname","targetname"})
    public String gradename;
    public String iconurl;
    public boolean isOpen = false;
    public boolean isAdd;

    @SerializedName(value = "child",alternate = {"childs"})
    public List<PartolGraDomChild> child;

    /**
     * Reads in exactly the order writeToParcel writes: three strings, the isOpen byte, the child
     * list, then the isAdd byte.
     */
    protected PartolGraDom(Parcel in) {
        gradeid = in.readString();
        gradename = in.readString();
        iconurl = in.readString();
        isOpen = in.readByte() != 0;
        // Needs PartolGraDomChild.CREATOR. It yields null when writeTypedList was given a null
        // list.
        child = in.createTypedArrayList(PartolGraDomChild.CREATOR);
        // Any non-zero byte counts as true, which matches the 1 that writeToParcel writes for
        // true.
        this.isAdd = in.readByte()==0?false:true;
    }

    /**
     * Parcelable requires this public static CREATOR; Android uses it to rebuild single objects
     * and arrays from a Parcel.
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

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(gradeid);
        dest.writeString(gradename);
        dest.writeString(iconurl);
        dest.writeByte((byte) (isOpen ? 1 : 0));
        dest.writeTypedList(child);
        dest.writeByte((byte) (isAdd?1:0));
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
