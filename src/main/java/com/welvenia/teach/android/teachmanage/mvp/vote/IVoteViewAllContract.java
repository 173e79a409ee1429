/*
 * Pages through more users of a vote. The non-parent query also filters by voteStatus and
 * userName, which the parent query lacks. The View takes the VoteUserMoreBean list in updateView.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.VoteUserMoreBean;

import java.util.List;

public interface IVoteViewAllContract {

    interface View extends BaseContract.BaseView {
        void updateView(List<VoteUserMoreBean> voteUserMoreBeans);
    }
    interface Presenter extends BaseContract.BasePresenter<View> {
        void queryVoteUserMore(String voteId, String baseVoteId, int voteStatus, String userName, int pageNum, int pageSize);
        void queryParentVoteUserMore(String voteId, String baseVoteId, int pageNum, int pageSize);
    }
}
