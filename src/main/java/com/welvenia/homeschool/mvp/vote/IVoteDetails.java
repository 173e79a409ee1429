/*
 * Connects a vote details screen to its presenter. The presenter loads a vote's questions, records
 * which option is checked under a title, and submits the answers. The view is told to refresh the
 * checked state, and gets the vote as multi-type list items together with the details bean, a
 * status and a report flag.
 */
package com.welvenia.homeschool.mvp.vote;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.BaseContract;
import com.welvenia.homeschool.mvp.vote.bean.OnlineVoteDetailsBean;
import com.welvenia.homeschool.mvp.vote.bean.VoteDetailsTitle;
import com.welvenia.homeschool.mvp.vote.bean.VoteDetailsTitleChild;

import java.util.List;

public interface IVoteDetails {

    interface View extends BaseContract.BaseView {

        void setCheckedItem();

        /**
         * Passes the flattened list, the source bean, a status and the report flag together, so
         * the view can render all of them from one call.
         */
        void setOnlineVoteData(List<MultiItemEntity> data, OnlineVoteDetailsBean bean, int status, int isReport);

    }

    interface Presenter extends BaseContract.BasePresenter<com.welvenia.homeschool.mvp.vote.IVoteDetails.View> {

        void setCheckedItem(VoteDetailsTitle voteDetailsTitle, VoteDetailsTitleChild voteDetailsTitleChild);

        /**
         * Submits the same multi-type list the view was given, so answers are read from the items'
         * checked state, together with free-text content.
         */
        void sumitVote(List<MultiItemEntity> list, String voteId, String voteTitle, OnlineVoteDetailsBean bean, int isReport, String content);

        void getIssueQuestions(String voteId, int isMyData, String userId, boolean aBoolean, String macOne);

    }
}
