/*
 * Drives a student search for a vote. The presenter loads grade, class and major data to build
 * filter groups and runs a paged vote-user query. The view gets the filter groups as CombinData
 * lists and the search results as a SubmitVoteUserBean.
 */
package com.welvenia.homeschool.mvp.vote;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.homeschool.mvp.BulletinPublicity.bean.CombinData;
import com.welvenia.homeschool.mvp.vote.bean.SubmitVoteUserBean;

import java.util.List;

public interface ISearchStudentContract {

    interface View extends BaseContract.BaseView {

        void updateDataGroupView(List<CombinData> data);

        void updateSearchView(SubmitVoteUserBean data);

    }

    interface Presenter extends BaseContract.BasePresenter<ISearchStudentContract.View> {

        /**
         * Carries every filter at once plus a page index, so each new page repeats the same filter
         * values.
         */
        void queryVoteUser(String voteId, int status, int type, int classId, int judgeStatus, String gradeId, String className, String serachKeyWorld, int specialtyId
                , int pageIndex);

        void queryGradeData();

        void queryClassData();

        void queryMajorData();

        /**
         * Turns a checked control id into the type code that queryVoteUser expects.
         */
        int getTypeCode(int checkedId);

    }
}
