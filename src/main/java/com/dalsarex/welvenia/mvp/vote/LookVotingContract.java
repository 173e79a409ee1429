/*
 * Declares the roles for browsing vote cards. The presenter requests a page by type, index and
 * size, and the View receives a List of VoteCardBean.
 */
package com.dalsarex.welvenia.mvp.vote;

import com.dalsarex.welvenia.Base.BaseContract;
import com.dalsarex.welvenia.mvp.vote.bean.VoteCardBean;

import java.util.List;

/**
 * 查看表决页
 */
public interface LookVotingContract {

    interface View extends BaseContract.BaseView {
        void updateView(List<VoteCardBean> lstAll);
    }

    interface  Presenter extends BaseContract.BasePresenter<View> {
        void queryVoteCardList(int type, int pageIndex, int pageSize);
    }
}
