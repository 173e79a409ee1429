/*
 * Declares the roles for finding students. The presenter runs a ten-argument filtered user query
 * plus grade, class and major lookups. The View takes either a SubmitVoteUserBean or a CombinData
 * list.
 */
package com.dalsarex.welvenia.mvp.vote;

import com.dalsarex.welvenia.Base.BaseContract;
import com.dalsarex.welvenia.UI.WorkCharging.bean.CombinData;
import com.dalsarex.welvenia.mvp.vote.bean.SubmitVoteUserBean;

import java.util.List;

/**
 * 查看指定人
 */
public interface ISearchStudentContract {

    interface Presenter extends BaseContract.BasePresenter<View> {
        void queryVoteUser(String id, int roleId, int sendType, int whole, int sex, String sgid, String gid, String ogid, int type, int scope);

        /**
         * Converts one int into another int code and returns it directly, without going through
         * the View.
         */
        int getTypeCode(int type);

        void queryGradeData();

        void queryClassData();

        void queryMajorData();
    }

    interface View extends BaseContract.BaseView {
        void updateSearchView(SubmitVoteUserBean bean);

        void updateDataGroupView(List<CombinData> groupDevision);
    }
}
