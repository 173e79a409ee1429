/*
 * Holds a MultiItemEntity list, a selected position, a TeaBean list with its MultiItemEntity list,
 * a ParentBean list with its MultiItemEntity list, and one CheckPersonDetail. The constructor
 * stores all of them by reference with no checks. The position and the TeaBean lists have both
 * plain and m-prefixed accessor pairs on the same fields. The ParentBean lists have only the
 * m-prefixed pair, and mList has only the plain pair.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.events;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.CheckPersonDetail;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.ParentBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.TeaBean;

import java.util.List;

public class SeleStuChildEvent {
    private List<MultiItemEntity> mList;
    /**
     * No bounds check is made, so any int is kept.
     */
    private int mSelePosition;
    private List<TeaBean> mSeleTeaList;
    private List<MultiItemEntity> mTeaShowList;
    private List<ParentBean> mParSeleList;
    private List<MultiItemEntity> mParShowList;
    private CheckPersonDetail obj;

    /**
     * Five of the seven parameters are lists and three of those are List<MultiItemEntity>, so
     * passing list, teaShowList and parShowList in the wrong order compiles and mixes them up
     * without any error.
     */
    public SeleStuChildEvent(List<MultiItemEntity> list, int selePosition, List<TeaBean> seleTeaList, List<MultiItemEntity> teaShowList, List<ParentBean> parSeleList, List<MultiItemEntity> parShowList, CheckPersonDetail obj) {

        this.mList = list;
        this.mSelePosition = selePosition;
        this.mSeleTeaList = seleTeaList;
        this.mTeaShowList = teaShowList;
        this.mParSeleList = parSeleList;
        this.mParShowList = parShowList;
        this.obj = obj;
    }

    public List<MultiItemEntity> getList() {
        return mList;
    }

    public void setList(List<MultiItemEntity> list) {
        mList = list;
    }

    public int getSelePosition() {
        return mSelePosition;
    }

    public void setSelePosition(int selePosition) {
        mSelePosition = selePosition;
    }

    public List<TeaBean> getSeleTeaList() {
        return mSeleTeaList;
    }

    public void setSeleTeaList(List<TeaBean> seleTeaList) {
        mSeleTeaList = seleTeaList;
    }

    public List<MultiItemEntity> getTeaShowList() {
        return mTeaShowList;
    }

    public void setTeaShowList(List<MultiItemEntity> teaShowList) {
        mTeaShowList = teaShowList;
    }

    /**
     * Alias of getSelePosition, reading the same mSelePosition field.
     */
    public int getmSelePosition() {
        return mSelePosition;
    }

    public void setmSelePosition(int mSelePosition) {
        this.mSelePosition = mSelePosition;
    }

    public List<TeaBean> getmSeleTeaList() {
        return mSeleTeaList;
    }

    public void setmSeleTeaList(List<TeaBean> mSeleTeaList) {
        this.mSeleTeaList = mSeleTeaList;
    }

    public List<MultiItemEntity> getmTeaShowList() {
        return mTeaShowList;
    }

    public void setmTeaShowList(List<MultiItemEntity> mTeaShowList) {
        this.mTeaShowList = mTeaShowList;
    }

    /**
     * The parent lists have only m-prefixed accessors, with no plain getParShowList or
     * getParSeleList.
     */
    public List<MultiItemEntity> getmParShowList() {
        return mParShowList;
    }

    public void setmParShowList(List<MultiItemEntity> mParShowList) {
        this.mParShowList = mParShowList;
    }

    public List<ParentBean> getmParSeleList() {
        return mParSeleList;
    }

    public void setmParSeleList(List<ParentBean> mParSeleList) {
        this.mParSeleList = mParSeleList;
    }

    public CheckPersonDetail getObj() {
        return obj;
    }

    public void setObj(CheckPersonDetail obj) {
        this.obj = obj;
    }
}
