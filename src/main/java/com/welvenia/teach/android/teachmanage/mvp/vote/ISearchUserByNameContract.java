/*
 * Runs one paged, filtered user query per vote and hands the resulting SubmitVoteUserBean to
 * updateView.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.SubmitVoteUserBean;

/**
 * 查看全部搜索
 */

public interface ISearchUserByNameContract {

    interface View extends BaseContract.BaseView {
        void updateView (SubmitVoteUserBean searchBean);
    }
    interface Presenter extends BaseContract.BasePresenter<View> {
        /**
         * Uses the same ten-parameter order as the search contracts' queryVoteUser, so one set of
         * filter values fits either call.
         */
        void queryUserList(String voteId, int pageNum, int pageSize, int gradeId,
                           int classId, String userName, String zyName, String bjName,
                           int status, int voteStatus);
    }
}
