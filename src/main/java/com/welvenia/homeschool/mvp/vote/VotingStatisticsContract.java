/*
 * Pairs the vote statistics screen with its presenter. The presenter queries the general situation
 * by vote id and closes a vote by type and id, each with a parent variant. The view gets a
 * VoteGenaralSituationBean, an error message, or a call to update its close button.
 */
package com.welvenia.homeschool.mvp.vote;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.welvenia.mvp.vote.bean.VoteGenaralSituationBean;

public interface VotingStatisticsContract {

    interface View extends BaseContract.BaseView {

        void updateViewDetail(VoteGenaralSituationBean data);

        void showError(String msg);

        void setButtonCloseStatus();
    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void queryGeneralSituation(String voteId);

        void queryParentGeneralSituation(String voteId);

        void closeVote(int type,String voteId);

        void closeParentVote(int type,String voteId);
    }
}
