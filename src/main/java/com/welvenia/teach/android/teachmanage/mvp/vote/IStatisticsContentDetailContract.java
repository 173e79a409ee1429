/*
 * Queries statistics detail for a vote id in parent and non-parent forms. Results land in
 * updateViewDetail as a VoteGenaralSituationBean or in showError as a message, and getTypeText
 * returns display text for an int type synchronously.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.VoteGenaralSituationBean;

public interface IStatisticsContentDetailContract {

    interface View extends BaseContract.BaseView {
        void updateViewDetail(VoteGenaralSituationBean statisticsDetail);
        void showError(String errMsg);
    }
    interface Presenter extends BaseContract.BasePresenter<View> {
        void queryParentStatisticsDetail(String voteId);
        void queryStatisticsDetail(String voteId);
        String getTypeText(int type);
    }
}
