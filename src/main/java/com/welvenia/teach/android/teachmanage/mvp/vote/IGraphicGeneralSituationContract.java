/*
 * Queries statistics for a graphic view by vote id, in parent and non-parent forms. Results arrive
 * at updateViewDetail as a VoteGenaralSituationBean or at showError as a message. getTypeText
 * returns display text for an int type directly.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.VoteGenaralSituationBean;

public interface IGraphicGeneralSituationContract {

    interface View extends BaseContract.BaseView {
        void updateViewDetail(VoteGenaralSituationBean statisticsDetail);
        void showError(String errMsg);
    }
    interface Presenter extends BaseContract.BasePresenter<View> {
        void queryParentGeneralSituation(String voteId);
        void queryGeneralSituation(String voteId);
        String getTypeText(int type);
    }
}
