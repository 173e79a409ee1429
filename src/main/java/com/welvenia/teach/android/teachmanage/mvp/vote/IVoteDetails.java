/*
 * Drives a vote or questionnaire screen: the presenter loads questions, takes item selections and
 * submits answers. The View receives the questions as MultiItemEntity items, together with an
 * OnlineVoteDetailsBean, an int voteId and wayVote, in setOnlineVoteData.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.OnlineVoteDetailsBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.VoteDetailsTitle;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.VoteDetailsTitleChild;

import java.util.List;

public interface IVoteDetails {
    interface View extends BaseContract.BaseView {

        void setOnlineVoteData(List<MultiItemEntity> dataList,
                               OnlineVoteDetailsBean bean, int voteId, int wayVote);

        /**
         * Takes no arguments, so it carries no data about which item was chosen.
         */
        void setCheckedItem();
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        /**
         * 投票
         * @param data
         * @param voteId
         * @param voteJs
         * @param onlineVoteDetailsBean
         */
        void sumitVote(List<MultiItemEntity> data, String voteId,
                       String voteJs, OnlineVoteDetailsBean onlineVoteDetailsBean, int voteId2, String type);

        /**
         * 问卷投票题目选择
         * @param onlineVoteBean
         * @param itemContentBean
         */
        void setCheckedItem(VoteDetailsTitle onlineVoteBean, VoteDetailsTitleChild itemContentBean);


        /**
         * 获取问卷调查题目数据
         * @param voteId
         * @param type
         * @param voteJs
         * @param bizKey
         */
        void getIssueQuestions(String voteId, int type, String voteJs, boolean isDraft, String bizKey);





    }
}
