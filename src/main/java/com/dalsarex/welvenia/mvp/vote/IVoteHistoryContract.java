/*
 * Declares the roles for vote history. The presenter pages the history list and calls closeVote
 * with a type and a form id. The View receives either the list of VoteHistoryBean or the close
 * response as a BaseResponse.
 */
package com.dalsarex.welvenia.mvp.vote;

import com.dalsarex.welvenia.Base.BaseContract;
import com.dalsarex.welvenia.mvp.vote.bean.VoteHistoryBean;
import com.dalsarex.welvenia.net.BaseResponse;

import java.util.List;

/**
 * 功能描述：表决历史-契约接口
 */
public interface IVoteHistoryContract {

    interface View extends BaseContract.BaseView {
        void setVoteHistory(List<VoteHistoryBean> list);

        /**
         * 刷新关闭
         *
         * @param response
         */
        void refreshCloseVote(BaseResponse response);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        /**
         * 关闭表决
         *
         * @param type
         * @param formId
         */
        void closeVote(int type, String formId);
        /**
         * 获取表决历史列表
         *
         * @param pageIndex
         * @param limit
         */
        void getVoteHistory(int pageIndex, int limit);
    }
}
