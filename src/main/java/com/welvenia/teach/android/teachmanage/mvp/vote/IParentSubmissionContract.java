/*
 * Looks up vote users for one vote and one student, given a String vote id and an int student id.
 * The View gets the resulting ParentSubmitVoteUserBean through updateView.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.ParentSubmitVoteUserBean;

/**
 * 查看回执
 */

public interface IParentSubmissionContract {

    interface View extends BaseContract.BaseView {
        void updateView(ParentSubmitVoteUserBean submitVoteUserBean);
    }
    interface Presenter extends BaseContract.BasePresenter<View> {
        void queryParentVoteUser(String voteId,int studentId);
    }
}
