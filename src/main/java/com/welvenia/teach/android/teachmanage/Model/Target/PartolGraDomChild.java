/*
 * Holds a leaf of the tree, a class, rule or dormitory, as an id, a name and an isAdd flag. It
 * moves between components as a Parcel or through Java serialization.
 */
package com.welvenia.teach.android.teachmanage.Model.Target;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

//班级或宿舍里的宿舍
public class PartolGraDomChild implements Serializable, Parcelable {

    /**
     * classid and classname take their values from the class, rule or dorm keys, so these fields
     * keep the class names whatever the payload.
     */
    @SerializedName(value ="classid" ,alternate = {"ruleid","dormid"})
    public String classid;
    @SerializedName(value ="classname" ,alternate = {"rulename","dormname"})
    public String classname;
    public boolean isAdd=false;

    /**
     * Reads the two strings and then the flag byte in the order writeToParcel writes them, so a
     * change on one side must be mirrored on the other.
     */
    protected PartolGraDomChild(Parcel in) {
        classid = in.readString();
        classname = in.readString();
        isAdd = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(classid);
        dest.writeString(classname);
        dest.writeByte((byte) (isAdd ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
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
}
