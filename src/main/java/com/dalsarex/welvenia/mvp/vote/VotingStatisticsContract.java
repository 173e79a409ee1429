/*
 * Declares the roles for vote statistics. The presenter loads the summary by form id and calls
 * closeVote with a type and a form id. The View takes the summary, an error string, or a
 * close-button update with no arguments.
 */
package com.dalsarex.welvenia.mvp.vote;

import com.dalsarex.welvenia.Base.BaseContract;
import com.dalsarex.welvenia.mvp.vote.bean.VoteGenaralSituationBean;

/**
 * 投票统计详情-契约接口层
 */
public interface VotingStatisticsContract {

    interface View extends BaseContract.BaseView {
        void updateViewDetail(VoteGenaralSituationBean bean);

        void showError(String voteNotFound);

        void setButtonCloseStatus();
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void queryGeneralSituation(String formId);
        void closeVote(int type,String formId);
    }
}
