/*
 * Carries a student selection between screens. One list holds the chosen StuBean items and the
 * other holds the MultiItemEntity rows used for display. Both lists are passed in at construction
 * and can be replaced later.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.events;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.StuBean;

import java.util.List;

public class StuCheckListEvent {

    private List<StuBean> mSeleStuList;
    private List<MultiItemEntity> mStuShowList;

    public StuCheckListEvent(List<StuBean> mSeleStuList, List<MultiItemEntity> mStuShowList) {
        this.mSeleStuList = mSeleStuList;
        this.mStuShowList = mStuShowList;
    }


    public List<StuBean> getSeleStuList() {
        return mSeleStuList;
    }

    public void setSeleStuList(List<StuBean> mSeleStuList) {
        this.mSeleStuList = mSeleStuList;
    }

    public List<MultiItemEntity> getStuShowList() {
        return mStuShowList;
    }

    public void setStuShowList(List<MultiItemEntity> mStuShowList) {
        this.mStuShowList = mStuShowList;
    }

    /**
     * This getter and setter pair, and the pair below, read and write the same two fields as the
     * accessors above, so either naming reaches identical state.
     */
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
}
