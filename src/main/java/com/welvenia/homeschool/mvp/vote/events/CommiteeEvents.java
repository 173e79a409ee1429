/*
 * Event raised when the committee selection changes, carrying the list of currently checked
 * members. It keeps the list reference it is given rather than a copy, so later edits by the
 * sender are visible to receivers.
 */
package com.welvenia.homeschool.mvp.vote.events;

import com.welvenia.basic.mvp.common.bean.CommitteeChildBean;

import java.util.List;

//委员会选择发生变化事件
public class CommiteeEvents {

    private List<CommitteeChildBean> mCurrentCheckedPersonList;

    public CommiteeEvents(List<CommitteeChildBean> currentCheckedPersonList){

        this.mCurrentCheckedPersonList = currentCheckedPersonList;
    }

    public List<CommitteeChildBean> getCurrentCheckedPersonList() {
        return mCurrentCheckedPersonList;
    }

    public void setCurrentCheckedPersonList(List<CommitteeChildBean> currentCheckedPersonList) {
        this.mCurrentCheckedPersonList = currentCheckedPersonList;
    }
}
