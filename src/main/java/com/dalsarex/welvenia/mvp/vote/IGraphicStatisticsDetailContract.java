/*
 * Declares the roles for statistics detail. The presenter queries by vote id, and the View takes
 * the outcome either as a VoteGenaralSituationBean or as an error string.
 */
package com.dalsarex.welvenia.mvp.vote;

import com.dalsarex.welvenia.Base.BaseContract;
import com.dalsarex.welvenia.mvp.vote.bean.VoteGenaralSituationBean;

/**
 * 统计明细
 */
public interface IGraphicStatisticsDetailContract {

    interface Presenter extends BaseContract.BasePresenter<IGraphicStatisticsDetailContract.View> {
        void queryStatisticsDetail(String voteId);
    }

    interface View extends BaseContract.BaseView {
        void updateViewDetail(VoteGenaralSituationBean bean);

        void showError(String voteNotFound);
    }
}
