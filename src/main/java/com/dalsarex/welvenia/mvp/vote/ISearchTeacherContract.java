/*
 * Declares the roles for choosing people to notify. The presenter loads CombinData groups and runs
 * the same ten-argument user query as the student search. The View receives each kind of result
 * through its own callback.
 */
package com.dalsarex.welvenia.mvp.vote;

import com.dalsarex.welvenia.Base.BaseContract;
import com.dalsarex.welvenia.UI.WorkCharging.bean.CombinData;
import com.dalsarex.welvenia.mvp.vote.bean.SubmitVoteUserBean;

import java.util.List;

/**
 * 选择通知人
 */
public interface ISearchTeacherContract {

    interface Presenter extends BaseContract.BasePresenter<View> {
        void queryCombinData();

        void queryVoteUser(String id, int roleId, int sendType, int whole, int sex, String sgid, String gid, String ogid, int type, int scope);

        /**
         * Returns the code to the caller directly instead of via the View.
         */
        int getTypeCode(int type);
    }

    interface View extends BaseContract.BaseView {
        void updateSearchView(SubmitVoteUserBean bean);

        void updateView(List<CombinData> cleaningDatas);
    }
}
