/*
 * Declares the roles for a vote's overall summary. The presenter queries by form id or vote id,
 * and the View takes either a VoteGenaralSituationBean or an error string.
 */
package com.dalsarex.welvenia.mvp.vote;

import com.dalsarex.welvenia.Base.BaseContract;
import com.dalsarex.welvenia.mvp.vote.bean.VoteGenaralSituationBean;

/**
 * 总体情况
 */
public interface IGeneralSituationContentContract {

    interface Presenter extends BaseContract.BasePresenter<IGeneralSituationContentContract.View> {
        void queryGeneralSituation(String formId);
        void queryStatisticsDetail(String voteId);
        /**
         * Returns the text directly to the caller rather than through the View.
         */
        String getTypeText(int type);
    }

    interface View extends BaseContract.BaseView {
        void updateViewDetail(VoteGenaralSituationBean bean);

        void showError(String voteNotFound);
    }
}
