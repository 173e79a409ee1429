/*
 * Pairs a graphic overview screen with its presenter. The presenter queries a vote's general
 * situation by id, with a parent variant, and turns an int type into text. The view receives a
 * VoteGenaralSituationBean or an error message.
 */
package com.welvenia.homeschool.mvp.vote;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.welvenia.mvp.vote.bean.VoteGenaralSituationBean;

public interface IGraphicGeneralSituationContract {

    interface View extends BaseContract.BaseView {

        void updateViewDetail(VoteGenaralSituationBean data);

        void showError(String msg);

    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void queryGeneralSituation(String voteId);

        void queryParentGeneralSituation(String voteId);

        String getTypeText(int type);

    }
}
