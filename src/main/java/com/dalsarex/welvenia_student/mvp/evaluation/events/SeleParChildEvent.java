/*
 * Bundles a MultiItemEntity list with a selected position, a TeaBean list and its MultiItemEntity
 * list, a StuBean list and its MultiItemEntity list, and one CheckPersonDetail. The constructor
 * stores every argument by reference without checks. Several fields have two accessor pairs, such
 * as getSelePosition and getmSelePosition. Both pairs read and write the same field, so a value
 * set through one name is returned by the other.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.events;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.CheckPersonDetail;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.StuBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.TeaBean;

import java.util.List;

public class SeleParChildEvent {
    private List<MultiItemEntity> mList;
    /**
     * Stored as given, with no bounds check against mList, so it may be negative or beyond the
     * list's size.
     */
    private int mSelePosition;
    private List<TeaBean> mSeleTeaList;
    private List<MultiItemEntity> mTeaShowList;
    private List<StuBean> mSeleStuList;
    private List<MultiItemEntity> mStuShowList;
    private CheckPersonDetail obj;

    /**
     * Argument order matters: the TeaBean pair comes before the StuBean pair, and each pair is a
     * bean list followed by a MultiItemEntity list, so swapping the MultiItemEntity arguments
     * still compiles but stores them in the wrong fields.
     */
    public SeleParChildEvent(List<MultiItemEntity> list, int selePosition, List<TeaBean> seleTeaList, List<MultiItemEntity> teaShowList, List<StuBean> seleStuList, List<MultiItemEntity> stuShowList, CheckPersonDetail obj) {

        mList = list;
        mSelePosition = selePosition;
        mSeleTeaList = seleTeaList;
        mTeaShowList = teaShowList;
        mSeleStuList = seleStuList;
        mStuShowList = stuShowList;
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
     * Alias of getSelePosition; both return mSelePosition.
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
     * Reads the same field as getList and setList.
     */
    public List<MultiItemEntity> getmList() {
        return mList;
    }

    public void setmList(List<MultiItemEntity> mList) {
        this.mList = mList;
    }

    public List<StuBean> getmSeleStuList() {
        return mSeleStuList;
    }

    public void setmSeleStuList(List<StuBean> mSeleStuList) {
        this.mSeleStuList = mSeleStuList;
    }

    public List<MultiItemEntity> getmStuShowList() {
        return mStuShowList;
    }

    public void setmStuShowList(List<MultiItemEntity> mStuShowList) {
        this.mStuShowList = mStuShowList;
    }

    public CheckPersonDetail getObj() {
        return obj;
    }

    public void setObj(CheckPersonDetail obj) {
        this.obj = obj;
    }
}
