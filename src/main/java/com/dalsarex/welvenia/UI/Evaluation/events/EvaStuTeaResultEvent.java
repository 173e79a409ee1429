/*
 * Carries student and teacher choice state as a message: for each side, the rows to display and
 * the beans selected. All four lists are stored by reference, so sender and receiver share them,
 * and changes made after sending are visible to both. Any of them may be null, since nothing
 * checks.
 */
package com.dalsarex.welvenia.UI.Evaluation.events;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.UI.Evaluation.bean.StuBean;
import com.dalsarex.welvenia.UI.Evaluation.bean.TeaBean;

import java.util.List;

public class EvaStuTeaResultEvent {
    private List<MultiItemEntity> mStuShowList;
    private List<StuBean> mStuSeleList;
    private List<MultiItemEntity> mTeaShowList;
    private List<TeaBean> mTeaSeleList;

    /**
     * The arguments come in this order: student show list, student selection, teacher show list,
     * teacher selection. EvaSeachEvent puts the selections before the show lists instead.
     */
    public EvaStuTeaResultEvent(List<MultiItemEntity> stuShowList, List<StuBean> stuSeleList, List<MultiItemEntity> teaShowList, List<TeaBean> teaSeleList) {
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
