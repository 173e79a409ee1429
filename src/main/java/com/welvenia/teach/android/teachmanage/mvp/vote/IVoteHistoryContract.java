/*
 * Lists vote history page by page and closes or deletes votes. The list arrives in setVoteHistory,
 * and the close or delete outcome arrives in refreshCloseVote as a raw BaseResponse.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.VoteHistoryBean;

import java.util.List;

public interface IVoteHistoryContract {
    interface View extends BaseContract.BaseView{
        /**
         * 投票回执
         * @param historyList
         */
        void setVoteHistory(List<VoteHistoryBean> historyList);

        void refreshCloseVote(BaseResponse nomeResult);

    }

    interface Presenter extends BaseContract.BasePresenter<View>{
        /**
         * type : 1待投票,2已投票
         * @param type
         * @param pageIndex
         * @param pageSize
         */
        void getVoteHistory(String type, int pageIndex , int pageSize);

        //关闭或者删除投票
        void closeVote(int type,String voteId);

        void closeParentVote(int type, String voteId);
    }
}
