/*
 * Holds a department with its id, name and child nodes, decoded by Gson and passed between Android
 * components either as a Parcel or by Java serialization. The Parcel constructor and writeToParcel
 * must keep the same field order, and each child is parceled through PartolGraDom's own CREATOR.
 */
package com.welvenia.teach.android.teachmanage.Model.Target;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

//部门名称
public class Depart implements Serializable , Parcelable {
    public String departid;
    public String departname;
    /**
     * Gson accepts this list under either child or childs.
     */
    @SerializedName(value ="child" ,alternate = "childs")
    public List<PartolGraDom> child;

    public boolean isAdd = false;

    /**
     * Reads the id, the name, the child list and then the isAdd byte, exactly the order
     * writeToParcel writes them. A new field must go in at the same spot in both methods.
     */
    protected Depart(Parcel in) {
        departid = in.readString();
        departname = in.readString();
        child = in.createTypedArrayList(PartolGraDom.CREATOR);
        // A stored byte of 0 means false, and any other value means true.
        isAdd = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(departid);
        dest.writeString(departname);
        dest.writeTypedList(child);
        dest.writeByte((byte) (isAdd ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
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
