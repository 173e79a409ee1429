/*
 * Declares the roles for a name search. The presenter takes a name plus nine filter arguments, and
 * the View gets the matching users as one SubmitVoteUserBean.
 */
package com.dalsarex.welvenia.mvp.vote;

import com.dalsarex.welvenia.Base.BaseContract;
import com.dalsarex.welvenia.mvp.vote.bean.SubmitVoteUserBean;

/**
 * 通过名字查看
 */
public interface ISearchUserByNameContract {

    interface Presenter extends BaseContract.BasePresenter<View> {
        void queryUserList(String name, int userId, int roleId, int keyWord, int type, String etid, String rid, String mid, int transmitValue, int resultValue);
    }

    interface View extends BaseContract.BaseView {
        void updateView(SubmitVoteUserBean bean);
    }
}
