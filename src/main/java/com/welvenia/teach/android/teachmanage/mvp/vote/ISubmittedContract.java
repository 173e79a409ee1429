/*
 * Pages through vote users with filters and passes the SubmitVoteUserBean to updateView.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.SubmitVoteUserBean;

public interface ISubmittedContract {

    interface View extends BaseContract.BaseView {
        void updateView(SubmitVoteUserBean submitVoteUserBean);
    }
    interface Presenter extends BaseContract.BasePresenter<View> {
        /**
         * Mixes the two orders: gradeId sits where the search contracts put it, but className and
         * majorName come before userName, as in the submission contract.
         */
        void queryVoteUser(String voteId, int pageNum, int pageSize, int gradeId,
                           int classId, String className, String majorName, String userName, int status, int voteStatus);
    }
}
