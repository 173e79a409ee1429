/*
 * Defines the contract for subject score lookup, pairing requests for terms, grades, exam types,
 * phases, courses and the score list with view callbacks. The mapping is not one to one:
 * queryExamType answers through both queryCourseCallback and queryExamTypeCallback, and
 * queryCourse also feeds queryCourseCallback, so that callback must accept lists from either
 * source.
 */
package com.dalsarex.welvenia_student.mvp.score_inquiry;

import com.welvenia.basic.Base.BaseContract;
import com.dalsarex.welvenia_student.mvp.score_inquiry.bean.ExamTypeBean;
import com.dalsarex.welvenia_student.mvp.score_inquiry.bean.PhaseBean;
import com.dalsarex.welvenia_student.mvp.score_inquiry.bean.QuerySubjectBean;
import com.dalsarex.welvenia_student.mvp.score_inquiry.bean.QuerySubjectGradeBean;
import com.dalsarex.welvenia_student.mvp.score_inquiry.bean.QueryTermBean;
import com.dalsarex.welvenia_student.mvp.score_inquiry.bean.StuScoreListBean;

import java.util.List;

/**
 *  学段科目查询
 */
public interface IQuerySubjectContract {
    interface View extends BaseContract.BaseView {
        void queryTermCallback(List<QueryTermBean> data);
        void queryGradeCallback(List<QuerySubjectGradeBean> data);
        void queryExamTypeCallback(List<ExamTypeBean> data);
        void queryFieldCallback(List<PhaseBean> data);
        void queryCourseCallback(List<QuerySubjectBean> data);
        /**
         * Receives one bean for the whole result rather than a list.
         */
        void queryListCallback(StuScoreListBean bean);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void queryTerm();
        void queryGrade();
        void queryExamType(String termId);
        void queryField();
        void queryCourse(String sTerm, int sPhase, String sGrade, String sType);
        /**
         * The implementation forwards all twelve arguments by position, so their order must match
         * the service method.
         */
        void queryList(int sType, String sTerm, String sGrade, String sCourse, String sExam, String sClassid, int sPageindex,
                       String sName, String sSort, int sSorttype, int sPageSize,int sPhase);
    }



}
