/*
 * Keeps the state of a two-level class and dormitory picker so it can pass between screens as a
 * Parcelable. It holds the full tree data for each side, the items picked so far, and the
 * currently expanded group position for each side. writeToParcel and the Parcel constructor must
 * handle the six fields in one fixed order. The getters create empty lists on demand, so callers
 * can add to them directly.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageSupervise.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Widget.commonFormExt.bean.ClassBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FlowPartolClsDormBean implements Parcelable, Serializable {
    //多级
    private List<MultiItemEntity> dormResultList; //宿舍楼全部数据
    private List<DormBean> dormSeleList; //选中的宿舍

    private List<MultiItemEntity> classResultList; //全部数据
    private List<ClassBean> classSeleList; //选中的数据

    public FlowPartolClsDormBean() {
    }

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them: dorm lists, then class
     * lists, then class position and dorm position; swapping any pair would load one field's data
     * into another.
     */
    protected FlowPartolClsDormBean(Parcel in) {
        // Each list is created fresh before readList fills it, so after a round trip none of the
        // four list fields is null.
        dormResultList = new ArrayList<>();
        in.readList(dormResultList,MultiItemEntity.class.getClassLoader());
        dormSeleList = new ArrayList<>();
        in.readList(dormSeleList,DormBean.class.getClassLoader());

        classResultList = new ArrayList<>();
        in.readList(classResultList,MultiItemEntity.class.getClassLoader());
        classSeleList = new ArrayList<>();
        in.readList(classSeleList,ClassBean.class.getClassLoader());

        // These reads overwrite the -1 defaults from the field initializers, which run before this
        // constructor body.
        currentClassPosition = in.readInt();
        currentDormPosition = in.readInt();
    }

    public static final Creator<FlowPartolClsDormBean> CREATOR = new Creator<FlowPartolClsDormBean>() {
        @Override
        public FlowPartolClsDormBean createFromParcel(Parcel in) {
            return new FlowPartolClsDormBean(in);
        }

        @Override
        public FlowPartolClsDormBean[] newArray(int size) {
            return new FlowPartolClsDormBean[size];
        }
    };

    /**
     * Lazily creates and stores the list, so the caller gets the same instance kept here and any
     * changes made to it persist.
     */
    public List<MultiItemEntity> getDormResultList() {
        if(dormResultList == null){
            dormResultList = new ArrayList<>();
        }
        return dormResultList;
    }

    public void setDormResultList(List<MultiItemEntity> dormResultList) {
        this.dormResultList = dormResultList;
    }

    public List<DormBean> getDormSeleList() {
        if(dormSeleList == null){
            dormSeleList = new ArrayList<>();
        }
        return dormSeleList;
    }

    public void setDormSeleList(List<DormBean> dormSeleList) {
        this.dormSeleList = dormSeleList;
    }

    public List<MultiItemEntity> getClassResultList() {
        if(classResultList == null){
            classResultList = new ArrayList<>();
        }
        return classResultList;
    }

    public void setClassResultList(List<MultiItemEntity> classResultList) {
        this.classResultList = classResultList;
    }

    public List<ClassBean> getClassSeleList() {
        if(classSeleList == null){
            classSeleList = new ArrayList<>();
        }
        return classSeleList;
    }

    public void setClassSeleList(List<ClassBean> classSeleList) {
        this.classSeleList = classSeleList;
    }

    private int currentClassPosition = -1; //当前的年级位置--班级
    private int currentDormPosition = -1; //当前的年级位置--宿舍楼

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
        // List elements go through Parcel's generic value writing, so each must be a type it can
        // write, such as the Serializable DormBean.
        dest.writeList(dormResultList);
        dest.writeList(dormSeleList);
        dest.writeList(classResultList);
        dest.writeList(classSeleList);
        dest.writeInt(currentClassPosition);
        dest.writeInt(currentDormPosition);
    }
}
