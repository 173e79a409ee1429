/*
 * Declares the roles for statistics detail keyed by form id. The presenter also maps an int type
 * to text synchronously. The View takes either a VoteGenaralSituationBean or an error string.
 */
package com.dalsarex.welvenia.mvp.vote;

import com.dalsarex.welvenia.Base.BaseContract;
import com.dalsarex.welvenia.mvp.vote.bean.VoteGenaralSituationBean;

/**
 * 统计明细
 */
public interface IStatisticsContentDetailContract {

    interface Presenter extends BaseContract.BasePresenter<IStatisticsContentDetailContract.View> {
        void queryStatisticsDetail(String formId);
        String getTypeText(int type);
    }

    interface View extends BaseContract.BaseView {
        void updateViewDetail(VoteGenaralSituationBean bean);

        void showError(String voteNotFound);
    }
}
