/*
 * Carries one list of CommitteeChildBean from sender to receiver as a mutable holder. The
 * constructor and the setter store the caller's list reference itself, so anyone sharing that list
 * sees the same contents.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.events;

import com.welvenia.basic.mvp.common.bean.CommitteeChildBean;

import java.util.List;

/**
 * 事件参数类
 */
public class CommiteeEvents {

    private List<CommitteeChildBean> mCurrentCheckedPersonList;//当前的选择结果

    public CommiteeEvents(List<CommitteeChildBean> currentCheckedPersonList) {
        mCurrentCheckedPersonList = currentCheckedPersonList;
    }

    public List<CommitteeChildBean> getCurrentCheckedPersonList() {
        return mCurrentCheckedPersonList;
    }

    public void setCurrentCheckedPersonList(List<CommitteeChildBean> currentCheckedPersonList) {
        mCurrentCheckedPersonList = currentCheckedPersonList;
    }
}
