/*
 * Declares the view and presenter for a vote's general situation content. The presenter fetches
 * the overview or the statistics detail by vote id, has a parent variant of the detail query, and
 * maps an int type to display text. The view gets a VoteGenaralSituationBean or an error message.
 */
package com.welvenia.homeschool.mvp.vote;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.welvenia.mvp.vote.bean.VoteGenaralSituationBean;

public interface IGeneralSituationContentContract {

    interface View extends BaseContract.BaseView {

        void updateViewDetail(VoteGenaralSituationBean data);

        void showError(String msg);

    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void queryGeneralSituation(String voteId);

        void queryStatisticsDetail(String voteId);

        void queryParentStatisticsDetail(String voteId);

        String getTypeText(int type);



    }
}
