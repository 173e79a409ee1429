/*
 * The presenter loads one page of vote cards by origin, page number and page size, and the view
 * receives them as a list of VoteCardBean.
 */
package com.welvenia.homeschool.mvp.vote;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.welvenia.mvp.vote.bean.VoteCardBean;

import java.util.List;

public interface LookVotingContract {

    interface View extends BaseContract.BaseView {

        void updateView(List<VoteCardBean> data);

    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void queryVoteCardList(int from, int pageNo, int singlePageNumber);
    }
}
