/*
 * Declares the roles for listing users still to submit. The presenter takes form, role, group and
 * paging filters, and the View receives each page as a SubmitVoteUserBean.
 */
package com.dalsarex.welvenia.mvp.vote;

import com.dalsarex.welvenia.Base.BaseContract;
import com.dalsarex.welvenia.mvp.vote.bean.SubmitVoteUserBean;

/**
 * 待提交契约
 */
public interface ISubmissionContract {

    interface Presenter extends BaseContract.BasePresenter<View> {
        void queryVoteUser(String formId, int sendType, int stype, int searchRole,
                           int userId, String groupNo, String sgid, String gid, int pageIndex, int pageSize);
    }

    interface View extends BaseContract.BaseView {
        void updateView(SubmitVoteUserBean bean);
    }
}
