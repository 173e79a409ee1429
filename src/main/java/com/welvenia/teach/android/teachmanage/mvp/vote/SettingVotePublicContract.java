/*
 * Submits a CommitVoteBean for a vote id. The View gets the outcome as an int code and a message
 * in commitResult.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.CommitVoteBean;

public interface SettingVotePublicContract {
    interface View extends BaseContract.BaseView{
        void commitResult(int code, String msg);

    }

    interface Presenter extends BaseContract.BasePresenter<View>{

        //提交保存投票
        void commitVote(String voteId, CommitVoteBean commitVoteBean);

    }
}
