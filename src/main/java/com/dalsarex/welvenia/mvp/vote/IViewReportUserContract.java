/*
 * Declares the roles for listing report users by project id, with a paging value and a send type.
 * The View receives a List of VoteReportUserBean.
 */
package com.dalsarex.welvenia.mvp.vote;

import com.dalsarex.welvenia.Base.BaseContract;
import com.dalsarex.welvenia.mvp.vote.bean.VoteReportUserBean;

import java.util.List;

/**
 * 获取表决通道
 */
public interface IViewReportUserContract {

    interface Presenter extends BaseContract.BasePresenter<IViewReportUserContract.View> {
        void queryReportUserList(String projId, int paging, int sendType);
    }

    interface View extends BaseContract.BaseView {
        void updateView(List<VoteReportUserBean> bean);
    }
}
