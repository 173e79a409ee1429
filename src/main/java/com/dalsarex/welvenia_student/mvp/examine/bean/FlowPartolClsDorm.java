/*
 * Keeps the selection state of a class and dorm picking flow: two result lists of multi-type
 * entries, the picked dorms and classes, and the current position in each. It implements both
 * Parcelable and Serializable, so it can travel in either kind of Bundle extra. The Parcel
 * constructor reads exactly the sequence that writeToParcel writes, and CREATOR connects the two.
 * The list getters create an empty list on first use, so callers may add to the returned list
 * directly.
 */
package com.dalsarex.welvenia_student.mvp.examine.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia_student.mvp.patrol.bean.ClassBean;
import com.dalsarex.welvenia_student.mvp.patrol.bean.DormBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FlowPartolClsDorm implements Parcelable ,Serializable{

    private List<MultiItemEntity> dormResultList;
    private List<DormBean> dormSeleList;
    private List<MultiItemEntity> classResultList;
    private List<ClassBean> classSeleList;
    /**
     * Both positions start at -1, which is outside any list index, and keep that value until a
     * setter changes it.
     */
    private int currentClassPosition = -1;
    private int currentDormPosition = -1;

    public FlowPartolClsDorm(){}

    /**
     * Reads the four lists and then the two ints in the same order writeToParcel writes them;
     * changing either order without the other mixes up the fields.
     */
    protected FlowPartolClsDorm(Parcel in) {
        dormResultList = new ArrayList<>();
        in.readList(dormResultList, MultiItemEntity.class.getClassLoader());
        dormSeleList = new ArrayList<>();
        in.readList(dormSeleList, DormBean.class.getClassLoader());
        classResultList = new ArrayList<>();
        in.readList(classResultList, MultiItemEntity.class.getClassLoader());
        classSeleList = new ArrayList<>();
        in.readList(classSeleList, ClassBean.class.getClassLoader());
        currentClassPosition = in.readInt();
        currentDormPosition = in.readInt();
    }


    /**
     * Returns the live field, creating and storing an empty list when it is null, so changes to
     * the returned list stay in this object; the other list getters work the same way.
     */
    public List<MultiItemEntity> getDormResultList() {
        if(null==dormResultList){
            dormResultList = new ArrayList<>();
        }
        return dormResultList;
    }

    public void setDormResultList(List<MultiItemEntity> dormResultList) {
        this.dormResultList = dormResultList;
    }

    public List<DormBean> getDormSeleList() {
        if(null==dormSeleList){
            dormSeleList = new ArrayList<>();
        }
        return dormSeleList;
    }

    public void setDormSeleList(List<DormBean> dormSeleList) {
        this.dormSeleList = dormSeleList;
    }

    public List<MultiItemEntity> getClassResultList() {
        if(null==classResultList){
            classResultList = new ArrayList<>();
        }
        return classResultList;
    }

    public void setClassResultList(List<MultiItemEntity> classResultList) {
        this.classResultList = classResultList;
    }

    public List<ClassBean> getClassSeleList() {
        if(null==classSeleList){
            classSeleList = new ArrayList<>();
        }
        return classSeleList;
    }

    public void setClassSeleList(List<ClassBean> classSeleList) {
        this.classSeleList = classSeleList;
    }

    public int getCurrentClassPosition() {
        return currentClassPosition;
    }

    public void setCurrentClassPosition(int currentClassPosition) {
        this.currentClassPosition = currentClassPosition;
    }

    public int getCurrentDormPosition() {
        return currentDormPosition;
    }

    public void setCurrentDormPosition(int currentDormPosition) {
        this.currentDormPosition = currentDormPosition;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the fields directly, not through the getters, so a list that was never fetched or
        // set is written as null.
        dest.writeList(dormResultList);
        dest.writeList(dormSeleList);
        dest.writeList(classResultList);
        dest.writeList(classSeleList);
        dest.writeInt(currentClassPosition);
        dest.writeInt(currentDormPosition);
    }

    public int describeContents() {
        return 0;
    }

    public static final Creator<FlowPartolClsDorm> CREATOR = new Creator<FlowPartolClsDorm>() {
        @Override
        public FlowPartolClsDorm createFromParcel(Parcel in) {
            return new FlowPartolClsDorm(in);
        }

        @Override
        public FlowPartolClsDorm[] newArray(int size) {
            return new FlowPartolClsDorm[size];
        }
    };
}
