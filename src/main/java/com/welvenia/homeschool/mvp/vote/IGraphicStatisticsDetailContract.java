/*
 * The presenter loads a vote's statistics detail by vote id, with a separate parent query taking
 * the same id. Both reach the view as a VoteGenaralSituationBean, or as an error message through
 * showError.
 */
package com.welvenia.homeschool.mvp.vote;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.welvenia.mvp.vote.bean.VoteGenaralSituationBean;

public interface IGraphicStatisticsDetailContract {

    interface View extends BaseContract.BaseView {

        void updateViewDetail(VoteGenaralSituationBean data);

        void showError(String msg);

    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void queryStatisticsDetail(String voteId);

        void queryParentStatisticsDetail(String voteId);

    }
}
