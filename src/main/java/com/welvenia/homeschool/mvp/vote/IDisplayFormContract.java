/*
 * Ties a vote form screen to its presenter. The presenter queries a vote's form by id, title and
 * type, with a parent variant that takes the same arguments. It can also save a VoteIssueBean as a
 * template or load a template by id. Results come back to the view as a VoteIssueBean through
 * setVoteForm or setTemplateData.
 */
package com.welvenia.homeschool.mvp.vote;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.homeschool.mvp.vote.bean.VoteIssueBean;

public interface IDisplayFormContract {

    interface View extends BaseContract.BaseView {

        void setVoteForm(VoteIssueBean data);

        void setTemplateData(VoteIssueBean data);
    }

    interface Presenter extends BaseContract.BasePresenter<com.welvenia.homeschool.mvp.vote.IDisplayFormContract.View> {

        void queryVoteForm(String voteId, String voteTitle, int type);

        //    查询家长自己的选票统计结果
        void queryParentVoteForm(String voteId, String voteTitle, int type);

        void saveAsTemplate(VoteIssueBean bean);

        void queryTemplateData(String templateId);

    }
}
