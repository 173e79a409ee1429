/*
 * Declares the roles for the full user list of a vote. The presenter filters by grade, major and
 * stype with paging, and the View receives a List of VoteUserMoreBean.
 */
package com.dalsarex.welvenia.mvp.vote;

import com.dalsarex.welvenia.Base.BaseContract;
import com.dalsarex.welvenia.mvp.vote.bean.VoteUserMoreBean;

import java.util.List;

/**
 * 全部的契约接口
 */
public interface IVoteViewAllContract {

    interface Presenter extends BaseContract.BasePresenter<View> {
        void queryVoteUserMore(String voteId, String gradeId, int stype, String majorId, int pageIndex, int pageSize);
    }

    interface View extends BaseContract.BaseView {
        void updateView(List<VoteUserMoreBean> bean);
    }
}
