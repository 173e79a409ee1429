/*
 * The presenter fetches the users of a parent-side vote for a vote id and status, and the view
 * receives them as one ParentSubmitVoteUserBean.
 */
package com.welvenia.homeschool.mvp.vote;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.homeschool.mvp.vote.bean.ParentSubmitVoteUserBean;

public interface IParentSubmissionContract {

    interface View extends BaseContract.BaseView {

        void updateView(ParentSubmitVoteUserBean data);

    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void queryParentVoteUser(String voteId, int status);


    }
}
