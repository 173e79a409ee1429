/*
 * The presenter fetches one page of report users by vote id, page number and type, with a parent
 * variant taking the same arguments. The view receives a list of VoteReportUserBean.
 */
package com.welvenia.homeschool.mvp.vote;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.homeschool.mvp.vote.bean.VoteReportUserBean;

import java.util.List;

public interface IViewReportUserContract {

    interface View extends BaseContract.BaseView {

        void updateView(List<VoteReportUserBean> data);

    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void queryReportUserList(String voteId, int pageNo, int type);

        void queryParentReportUserList(String voteId, int pageNo, int type);
    }
}
