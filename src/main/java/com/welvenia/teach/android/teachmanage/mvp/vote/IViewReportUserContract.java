/*
 * Pages through the users of a vote, using parent and non-parent queries that take the same
 * voteId, pageNum and pageSize. The View's only callback, updateView, takes a VoteReportUserBean
 * list.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.VoteReportUserBean;

import java.util.List;

public interface IViewReportUserContract {

    interface View extends BaseContract.BaseView {
        void updateView(List<VoteReportUserBean> templateData);
    }
    interface Presenter extends BaseContract.BasePresenter<View> {
        void queryReportUserList(String voteId, int pageNum, int pageSize);
        void queryParentReportUserList(String voteId, int pageNum, int pageSize);
    }
}
