/*
 * Declares the roles for the graphic template summary, with one query keyed by vote id.
 * getTypeText hands its text straight back to the caller, while results and errors reach the View
 * through its two callbacks.
 */
package com.dalsarex.welvenia.mvp.vote;

import com.dalsarex.welvenia.Base.BaseContract;
import com.dalsarex.welvenia.mvp.vote.bean.VoteGenaralSituationBean;

/**
 * 图文模版-总体情况-契约
 */
public interface IGraphicGeneralSituationContract {

    interface Presenter extends BaseContract.BasePresenter<IGraphicGeneralSituationContract.View> {
        void queryGeneralSituation(String voteId);

        String getTypeText(int type);
    }

    interface View extends BaseContract.BaseView {
        void updateViewDetail(VoteGenaralSituationBean bean);

        void showError(String voteNotFound);
    }
}
