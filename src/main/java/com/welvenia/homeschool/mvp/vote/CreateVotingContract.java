/*
 * Pairs a view and a presenter for a list of vote templates. The presenter fetches one page of
 * templates by page number, page size and type, and deletes a template by id. The view receives
 * the template list, the raw delete response, or a failure message.
 */
package com.welvenia.homeschool.mvp.vote;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.homeschool.mvp.onLineSequence.bean.NormalVoteBean;

import java.util.List;

public interface CreateVotingContract {

    interface View extends BaseContract.BaseView {
        void loadFail(String msg);

        void getVoteTemplate(List<NormalVoteBean> data);

        void deleTemplate(BaseResponse data);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void getVoteTemplate(int pageNo, int pageSize, int type);

        void deleTemplate(String templateId);
    }
}
