/*
 * Holds one top-level node of a three-level tree that Gson parses from JSON and that Android
 * components pass along as a Parcel or through Java serialization. Each Depart owns PartolGraDom
 * nodes, and each of those owns PartolGraDomChild leaves.
 */
package com.welvenia.teach.android.course.Model.Target;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Depart implements Serializable,Parcelable{

    public String departid;
    public String departname;
    public boolean isAdd = false;
    /**
     * Gson fills this list from the "child" key or the "childs" key. If the payload has neither
     * key, the list stays null.
     */
    @SerializedName(value = "child",alternate = "childs")
    public List<PartolGraDom> child;



    /**
     * Reads the fields in the order writeToParcel writes them: id, name, list, flag. If one side
     * is reordered without the other, every later field is misread. A null list that was written
     * comes back as null.
     */
    protected Depart(Parcel in) {
        departid = in.readString();
        departname = in.readString();
        child = in.createTypedArrayList(PartolGraDom.CREATOR);
        isAdd = in.readByte() != 0;
    }

    /**
     * Parcelable needs this static CREATOR to rebuild instances from a Parcel.
     */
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
