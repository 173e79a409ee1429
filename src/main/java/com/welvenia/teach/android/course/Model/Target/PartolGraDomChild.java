/*
 * Leaf level of the tree: an id, a name and a boolean flag. It is parsed by Gson under several key
 * names and rebuilt from a Parcel through CREATOR when PartolGraDom unparcels its list.
 */
package com.welvenia.teach.android.course.Model.Target;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PartolGraDomChild implements Serializable, Parcelable {

    /**
     * The id can come from "classid", "dormid" or "ruleid". The name below follows the same
     * pattern.
     */
    @SerializedName(value = "classid",alternate = {"dormid","ruleid"})
    public String classid;
    @SerializedName(value = "classname",alternate = {"dormname","rulename"})
    public String classname;
    public boolean isAdd;

    /**
     * Reads id, name and flag byte in the same order that writeToParcel writes them.
     */
    protected PartolGraDomChild(Parcel in) {
        classid = in.readString();
        classname = in.readString();
        isAdd = in.readByte() != 0;
    }

    public static final Creator<PartolGraDomChild> CREATOR = new Creator<PartolGraDomChild>() {
        @Override
        public PartolGraDomChild createFromParcel(Parcel in) {
            return new PartolGraDomChild(in);
        }

        @Override
        public PartolGraDomChild[] newArray(int size) {
            return new PartolGraDomChild[size];
        }
    };

    public String getClassid() {
        return classid;
    }

    public void setClassid(String classid) {
        this.classid = classid;
    }

    public String getClassname() {
        return classname;
    }

    public void setClassname(String classname) {
        this.classname = classname;
    }

    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(classid);
        dest.writeString(classname);
        dest.writeByte((byte) (isAdd ? 1 : 0));
    }
}
