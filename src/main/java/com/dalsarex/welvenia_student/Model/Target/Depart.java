/*
 * Models a department holding a list of PartolGraDom children, read from JSON and sent between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor handle the fields
 * in the same order. The child list reuses PartolGraDom.CREATOR to rebuild the nested items.
 */
package com.dalsarex.welvenia_student.Model.Target;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Depart implements Serializable, Parcelable {

    public boolean isAdd = false;
    public String departid;
    public String departname;
    /**
     * Gson fills child from either child or childs. If a reply carries both keys, the value read
     * last replaces the earlier one.
     */
    @SerializedName(value = "child", alternate = "childs")
    public List<PartolGraDom> child;

    /**
     * Reads in the order writeToParcel writes: departid, departname, child, then isAdd. Reordering
     * only one side would misread every later field.
     */
    protected Depart(Parcel in) {
        departid = in.readString();
        departname = in.readString();
        child = in.createTypedArrayList(PartolGraDom.CREATOR);
        isAdd = in.readByte() != 0;
    }

    public static final Creator<Depart> CREATOR = new Creator<Depart>() {
        @Override
        public Depart createFromParcel(Parcel in) {
            return new Depart(in);
        }

        @Override
        public Depart[] newArray(int size) {
            return new Depart[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(departid);
        dest.writeString(departname);
        dest.writeTypedList(child);
        dest.writeByte((byte) (isAdd ? 1 : 0));
    }

    public String getDepartid() {
        return departid;
    }

    public void setDepartid(String departid) {
        this.departid = departid;
    }

    public String getDepartname() {
        return departname;
    }

    public void setDepartname(String departname) {
        this.departname = departname;
    }

    public List<PartolGraDom> getChild() {
        return child;
    }

    public void setChild(List<PartolGraDom> child) {
        this.child = child;
    }

    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }
}
