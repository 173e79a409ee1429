/*
 * Loads a vote form or a template for display, and can save a form as a template. Lookups answer
 * through setVoteForm or setTemplateData on the View, and both carry a VoteIssueBean.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.VoteIssueBean;

public interface IDisplayFormContract {
    interface View extends BaseContract.BaseView{
        void setVoteForm(VoteIssueBean voteIssueBean);

        void setTemplateData(VoteIssueBean templateData);
    }

    interface Presenter extends BaseContract.BasePresenter<View>{
        void queryVoteForm(String voteId, String paperId, int schoolStatus);
        void queryParentVoteForm(String voteId, String paperId, int schoolStatus);

        void queryTemplateData(String paperId);

        /**
         * 另存为模板
         * @param votingDetailBean
         */
        void saveAsTemplate(VoteIssueBean votingDetailBean);
    }
}
