/*
 * Has the same query signature and result type as the submission contract: a paged, filtered
 * vote-user query whose page reaches the view as a SubmitVoteUserBean.
 */
package com.welvenia.homeschool.mvp.vote;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.homeschool.mvp.vote.bean.SubmitVoteUserBean;

public interface ISubmittedContract {

    interface View extends BaseContract.BaseView {

        void updateView(SubmitVoteUserBean data);

    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void queryVoteUser(String voteId, int status, int type, int classId, int judgeStatus, String gradeId, String className, String serachKeyWorld, int specialtyId
                , int pageIndex);
    }
}
