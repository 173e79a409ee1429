/*
 * The presenter pages through a vote's history by vote id, page number and page size, and closes a
 * vote by type and id, with a parent variant. The view receives the history list or the close
 * response.
 */
package com.welvenia.homeschool.mvp.vote;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.homeschool.mvp.vote.bean.VoteHistoryBean;

import java.util.List;

public interface IVoteHistoryContract {

    interface View extends BaseContract.BaseView {

        void setVoteHistory(List<VoteHistoryBean> data);

        void refreshCloseVote(BaseResponse data);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void getVoteHistory(String voteId,int pageNo, int pageSize);

        void closeVote(int type,String voteId);

        void closeParentVote(int type,String voteId);
    }
}
