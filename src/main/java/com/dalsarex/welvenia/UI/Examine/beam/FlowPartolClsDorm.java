/*
 * Carries the state of a class and dorm selection between screens: result lists of adapter
 * entries, the chosen dorm and class beans, and the current class and dorm positions. It can
 * travel either as a Parcelable, through writeToParcel and the Parcel constructor that CREATOR
 * calls, or as a Serializable. The list getters create an empty list on first access when the
 * field is null, so callers can add to the returned list directly.
 */
package com.dalsarex.welvenia.UI.Examine.beam;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.UI.Patrol.bean.ClassBean;
import com.dalsarex.welvenia.UI.Patrol.bean.DormBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FlowPartolClsDorm implements Parcelable, Serializable {


    private List<MultiItemEntity> dormResultList;
    private List<DormBean> dormSeleList;

    private List<MultiItemEntity> classResultList;
    private List<ClassBean> classSeleList;

    /**
     * Both positions start at -1, which lies outside any list index, until a setter or the Parcel
     * constructor assigns them.
     */
    private int currentClassPosition = -1; //列表当前班级
    private int currentDormPosition = -1; //列表当前寝室


    public FlowPartolClsDorm(){}

    /**
     * Reads fields in exactly the order writeToParcel writes them: four lists, then the class
     * position, then the dorm position; changing one side without the other would shift every
     * later value. Each list is allocated before it is filled, so after a round trip none of the
     * four is null.
     */
    protected FlowPartolClsDorm(Parcel in) {
        dormResultList = new ArrayList<>();
        in.readList(dormResultList,MultiItemEntity.class.getClassLoader());
        dormSeleList = new ArrayList<>();
        in.readList(dormSeleList,DormBean.class.getClassLoader());
        classResultList = new ArrayList<>();
        in.readList(classResultList,MultiItemEntity.class.getClassLoader());
        classSeleList = new ArrayList<>();
        in.readList(classSeleList,ClassBean.class.getClassLoader());
        currentClassPosition = in.readInt();
        currentDormPosition = in.readInt();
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

    /**
     * Replaces a null list with a new empty one and stores it, so later calls return the same
     * instance and changes made through it stay on this object; the other three list getters work
     * the same way.
     */
    public List<MultiItemEntity> getDormResultList() {
        if (null == dormResultList)
        {
            dormResultList = new ArrayList<>();

        }
        return dormResultList;
    }

    public void setDormResultList(List<MultiItemEntity> dormResultList) {
        this.dormResultList = dormResultList;
    }

    public List<DormBean> getDormSeleList() {
        if (null == dormSeleList)
        {
            dormSeleList = new ArrayList<>();

        }
        return dormSeleList;
    }

    public void setDormSeleList(List<DormBean> dormSeleList) {
        this.dormSeleList = dormSeleList;
    }

    public List<MultiItemEntity> getClassResultList() {
        if (null == classResultList)
        {
            classResultList = new ArrayList<>();

        }
        return classResultList;

    }

    public void setClassResultList(List<MultiItemEntity> classResultList) {
        this.classResultList = classResultList;
    }

    public List<ClassBean> getClassSeleList() {
        if (null == classSeleList)
        {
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
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // Writes the fields directly rather than through the lazy getters; each list's elements
        // must be of types Parcel.writeList can write.
        dest.writeList(dormResultList);
        dest.writeList(dormSeleList);
        dest.writeList(classResultList);
        dest.writeList(classSeleList);
        dest.writeInt(currentClassPosition);
        dest.writeInt(currentDormPosition);
    }
}
