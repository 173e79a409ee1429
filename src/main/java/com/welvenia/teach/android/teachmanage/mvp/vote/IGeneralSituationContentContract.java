/*
 * Fetches vote statistics for a content view, with parent and non-parent detail queries plus a
 * general-situation query. The View receives either a VoteGenaralSituationBean through
 * updateViewDetail or a message through showError.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.VoteGenaralSituationBean;

public interface IGeneralSituationContentContract {

    interface View extends BaseContract.BaseView {
        void updateViewDetail(VoteGenaralSituationBean statisticsDetail);
        void showError(String errMsg);
    }
    interface Presenter extends BaseContract.BasePresenter<View> {
        void queryParentStatisticsDetail(String voteId);
        void queryStatisticsDetail(String voteId);
        void queryGeneralSituation(String voteId);
        /**
         * Unlike the query methods, this returns its text directly, so it is a synchronous mapping
         * from a numeric type.
         */
        String getTypeText(int type);
    }
}
