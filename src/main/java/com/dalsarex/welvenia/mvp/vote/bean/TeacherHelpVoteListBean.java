/*
 * A server response, through BaseResponse, that also serves as a list row of type 103. It holds
 * the submitted and unsubmitted vote lists.
 */
package com.dalsarex.welvenia.mvp.vote.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.net.BaseResponse;

import java.util.List;

public class TeacherHelpVoteListBean extends BaseResponse implements MultiItemEntity {


    /**
     * unsubmitVoteBeanList : []
     * submitVoteList : []
     */

    List<VoteListBean> submitVoteList;

    /**
     * Both lists are package-private, are read through the getters and stay null until they are
     * set.
     */
    List<VoteListBean> unsubmitVoteBeanList;


    @Override
    public int getItemType() {
        return 103;
    }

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


}
