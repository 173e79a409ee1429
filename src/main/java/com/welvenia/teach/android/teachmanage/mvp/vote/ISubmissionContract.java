/*
 * Runs a paged, filtered query of vote users, and the View receives the resulting
 * SubmitVoteUserBean in updateView.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.SubmitVoteUserBean;

/**
 * 动态
 */

public interface ISubmissionContract {

    interface View extends BaseContract.BaseView {
        void updateView(SubmitVoteUserBean submitVoteUserBean);
    }
    interface Presenter extends BaseContract.BasePresenter<View> {
        /**
         * The argument order differs from the search contracts: majorId comes where they have
         * gradeId, and className and majorName come before userName. Values must follow this order
         * and not be copied from those calls.
         */
        void queryVoteUser(String voteId, int pageNum, int pageSize, int majorId,
                           int classId, String className, String majorName, String userName,
                           int status, int voteStatus);
    }
}
