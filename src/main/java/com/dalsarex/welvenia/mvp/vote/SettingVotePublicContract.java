/*
 * Declares the roles for submitting a vote's settings. The presenter sends one CommitVoteBean, and
 * the View receives an int code and a message string.
 */
package com.dalsarex.welvenia.mvp.vote;

import com.dalsarex.welvenia.Base.BaseContract;
import com.dalsarex.welvenia.mvp.vote.bean.CommitVoteBean;

/**
 * Description:发布投票二步操作-投票设置-契约接口<br>
 */
public interface SettingVotePublicContract {

    interface View extends BaseContract.BaseView{
        void commitResult(int code,String msg);
    }

    interface Presenter extends BaseContract.BasePresenter<View>{
        void commitVote(CommitVoteBean bean);
    }

}
