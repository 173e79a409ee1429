/*
 * Contract for a template's history: the presenter pages past chains of one template id and closes
 * a chain. The view receives either the history list or the raw close response.
 */
package com.welvenia.homeschool.mvp.onLineSequence;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.homeschool.mvp.vote.bean.VoteHistoryBean;

import java.util.List;

public interface IClsSeqHistoryContract {
    interface View extends BaseContract.BaseView {
        void setVoteHistory(List<VoteHistoryBean> list);
        void refreshCloseVote(BaseResponse response);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getVoteHistory(String tmplid,int pageNo,int pageSize);
        void closeClsSeq(String tmplid);
    }



}
