/*
 * A server response, through BaseResponse, that also serves as one list row holding the two
 * VoteListBean lists submitVoteList and unsubmitVoteBeanList.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.net.BaseResponse;

import java.util.List;
import com.welvenia.teach.android.teachmanage.mvp.vote.adapter.TeacherHelpStudentVoteAdp;

public class TeacherHelpVoteListBean extends BaseResponse implements MultiItemEntity {

    /**
     * Package-private, so code in this package can reach both lists without the accessors; both
     * are null until set.
     */
    List<VoteListBean> submitVoteList;
    List<VoteListBean> unsubmitVoteBeanList;

    public List<VoteListBean> getSubmitVoteList() {
        return submitVoteList;
    }

    public void setSubmitVoteList(List<VoteListBean> submitVoteList) {
        this.submitVoteList = submitVoteList;
    }

    public List<VoteListBean> getUnsubmitVoteBeanList() {
        return unsubmitVoteBeanList;
    }

    public void setUnsubmitVoteBeanList(List<VoteListBean> unsubmitVoteBeanList) {
        this.unsubmitVoteBeanList = unsubmitVoteBeanList;
    }

    @Override
    public int getItemType() {
        // Taken from the adapter's TYPE_LIST constant, so changing that constant changes this
        // row's view type too.
        return TeacherHelpStudentVoteAdp.TYPE_LIST;
    }
}
