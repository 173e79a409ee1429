/*
 * Models one leaf under PartolGraDom: an id and a name filled from class, dorm or rule keys, plus
 * an isAdd flag. It travels by Parcel in the order classid, classname, isAdd, and both the Parcel
 * constructor and writeToParcel follow that order.
 */
package com.dalsarex.welvenia_student.Model.Target;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PartolGraDomChild implements Serializable, Parcelable {

    public boolean isAdd;
    /**
     * Gson accepts classid, dormid or ruleid here, and classname, dormname or rulename below.
     * Serializing always writes the keys classid and classname.
     */
    @SerializedName(value = "classid", alternate = {"dormid", "ruleid"})
    public String classid;

    @SerializedName(value = "classname", alternate = {"dormname", "rulename"})
    public String classname;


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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // isAdd is written as one byte, 1 or 0, and the Parcel constructor turns it back into a
        // boolean by testing for nonzero.
        dest.writeString(classid);
        dest.writeString(classname);
        dest.writeByte((byte) (isAdd ? 1 : 0));
    }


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
