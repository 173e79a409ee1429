/*
 * Message that carries a row list with a selected position, plus the teacher-side selected beans
 * and show list. All lists are held by reference, so the receiver works on the sender's own lists.
 */
package com.dalsarex.welvenia.UI.Evaluation.events;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.UI.Evaluation.bean.TeaBean;

import java.util.List;

public class SeleStuChildEvent {
    private List<MultiItemEntity> mList;
    /**
     * Nothing ties this to mList's size, so a receiver indexing mList with it should check the
     * bounds first.
     */
    private int mSelePosition;
    private List<TeaBean> mSeleTeaList;
    private List<MultiItemEntity> mTeaShowList;

    public SeleStuChildEvent(List<MultiItemEntity> list, int selePosition, List<TeaBean> seleTeaList, List<MultiItemEntity> teaShowList) {
        mList = list;
        mSelePosition = selePosition;
        mSeleTeaList = seleTeaList;
        mTeaShowList = teaShowList;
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
}
