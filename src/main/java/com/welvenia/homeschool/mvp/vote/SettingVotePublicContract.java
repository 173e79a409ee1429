/*
 * The presenter commits a CommitVoteBean under a string flag, and the view gets back a status code
 * and a data string.
 */
package com.welvenia.homeschool.mvp.vote;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.homeschool.mvp.vote.bean.CommitVoteBean;

public interface SettingVotePublicContract {

    interface View extends BaseContract.BaseView {

        void commitResult(int statusCode, String dataStr);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void commitVote(String flag, CommitVoteBean data);
    }
}
