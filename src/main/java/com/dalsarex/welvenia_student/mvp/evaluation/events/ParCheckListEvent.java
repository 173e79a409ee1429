/*
 * Pairs a ParentBean list with a MultiItemEntity list, both stored and returned by reference, so a
 * receiver that edits either list changes the creator's list too.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.events;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.ParentBean;

import java.util.List;

public class ParCheckListEvent {
    private List<ParentBean> mParSeleList;
    private List<MultiItemEntity> mParShowList;

    /**
     * Neither argument is checked, so either list may be null.
     */
    public ParCheckListEvent(List<ParentBean> mParSeleList, List<MultiItemEntity> mParShowList) {

        this.mParSeleList = mParSeleList;
        this.mParShowList = mParShowList;
    }

    public List<ParentBean> getmParSeleList() {
        return mParSeleList;
    }

    public void setmParSeleList(List<ParentBean> mParSeleList) {
        this.mParSeleList = mParSeleList;
    }

    public List<MultiItemEntity> getmParShowList() {
        return mParShowList;
    }

    public void setmParShowList(List<MultiItemEntity> mParShowList) {
        this.mParShowList = mParShowList;
    }
}
