/*
 * Holds the same four lists as EvaStuTeaResultEvent, in the same constructor order: the show list
 * and the selected beans for the student side and for the teacher side. References are stored, not
 * copied, so a receiver that reads it later sees any edits made to those lists in the meantime.
 */
package com.dalsarex.welvenia.UI.Evaluation.events;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.UI.Evaluation.bean.StuBean;
import com.dalsarex.welvenia.UI.Evaluation.bean.TeaBean;

import java.util.List;

public class EvaStuTeaStickyEvent {
    private List<MultiItemEntity> mStuShowList;
    private List<StuBean> mStuSeleList;
    private List<MultiItemEntity> mTeaShowList;
    private List<TeaBean> mTeaSeleList;

    /**
     * No argument is checked, so a null list stays null and its getter returns it as given.
     */
    public EvaStuTeaStickyEvent(List<MultiItemEntity> stuShowList, List<StuBean> stuSeleList, List<MultiItemEntity> teaShowList, List<TeaBean> teaSeleList) {
        mStuShowList = stuShowList;
        mStuSeleList = stuSeleList;
        mTeaShowList = teaShowList;
        mTeaSeleList = teaSeleList;
    }

    public List<MultiItemEntity> getStuShowList() {
        return mStuShowList;
    }

    public void setStuShowList(List<MultiItemEntity> stuShowList) {
        mStuShowList = stuShowList;
    }

    public List<StuBean> getStuSeleList() {
        return mStuSeleList;
    }

    public void setStuSeleList(List<StuBean> stuSeleList) {
        mStuSeleList = stuSeleList;
    }

    public List<MultiItemEntity> getTeaShowList() {
        return mTeaShowList;
    }

    public void setTeaShowList(List<MultiItemEntity> teaShowList) {
        mTeaShowList = teaShowList;
    }

    public List<TeaBean> getTeaSeleList() {
        return mTeaSeleList;
    }

    public void setTeaSeleList(List<TeaBean> teaSeleList) {
        mTeaSeleList = teaSeleList;
    }
}
