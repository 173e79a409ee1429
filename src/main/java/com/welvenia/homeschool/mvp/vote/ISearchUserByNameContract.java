/*
 * The presenter runs a paged vote-user query with the full filter set, including a keyword, and
 * the view receives each result as a SubmitVoteUserBean.
 */
package com.welvenia.homeschool.mvp.vote;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.homeschool.mvp.vote.bean.SubmitVoteUserBean;

public interface ISearchUserByNameContract {

    interface View extends BaseContract.BaseView {

        void updateView(SubmitVoteUserBean data);

    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void queryUserList(String voteId, int status, int type, int classId, int judgeStatus, String gradeId, String className, String serachKeyWorld, int specialtyId
                , int pageIndex);
    }
}
