/*
 * Requests statistics detail for one vote id, in parent and non-parent variants. The View receives
 * a VoteGenaralSituationBean through updateViewDetail or an error message through showError.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.VoteGenaralSituationBean;

public interface IGraphicStatisticsDetailContract {

    interface View extends BaseContract.BaseView {
        void updateViewDetail(VoteGenaralSituationBean statisticsDetail);
        void showError(String errMsg);
    }
    interface Presenter extends BaseContract.BasePresenter<View> {
        void queryParentStatisticsDetail(String voteId);
        void queryStatisticsDetail(String voteId);
    }
}
