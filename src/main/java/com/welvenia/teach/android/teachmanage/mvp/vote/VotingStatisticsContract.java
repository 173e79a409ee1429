/*
 * Loads vote statistics and closes votes, with parent and non-parent forms of each. Statistics
 * reach updateViewDetail or showError, while setButtonCloseStatus takes no arguments and so
 * carries no outcome data.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.VoteGenaralSituationBean;

public interface VotingStatisticsContract {
    interface View extends BaseContract.BaseView{

        void updateViewDetail(VoteGenaralSituationBean baseModel);
        void showError(String errMsg);
        void setButtonCloseStatus();
    }

    interface Presenter extends BaseContract.BasePresenter<View>{

        void queryParentGeneralSituation(String voteId);
        void queryGeneralSituation(String voteId);

        void closeParentVote(int type, String voteId);
        void closeVote(int type, String voteId);
    }
}
