/*
 * Drives a teacher search for a vote. The presenter loads grouping data as CombinData lists and
 * runs the same paged vote-user query as the student search. Results reach the view through
 * updateSearchView.
 */
package com.welvenia.homeschool.mvp.vote;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.homeschool.mvp.BulletinPublicity.bean.CombinData;
import com.welvenia.homeschool.mvp.vote.bean.SubmitVoteUserBean;

import java.util.List;

public interface ISearchTeacherContract {

    interface View extends BaseContract.BaseView {

        void updateView(List<CombinData> data);

        void updateSearchView(SubmitVoteUserBean data);

    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void queryCombinData();

        void queryVoteUser(String voteId, int status, int type, int classId, int judgeStatus, String gradeId, String className, String serachKeyWorld, int specialtyId
                , int pageIndex);

        /**
         * Turns a checked control id into the int type passed to queryVoteUser.
         */
        int getTypeCode(int checkedId);

    }
}
