/*
 * Defines the contract for score lookup: the presenter sends five requests, and the view receives
 * each result through one matching callback, such as requestMajor answered by majorCallback. The
 * shown presenter fires a callback only when the server returns status 200, so a view must not
 * wait on one after a failed request.
 */
package com.dalsarex.welvenia_student.mvp.score_inquiry;

import com.welvenia.basic.Base.BaseContract;
import com.dalsarex.welvenia_student.mvp.score_inquiry.bean.GradeBean;
import com.dalsarex.welvenia_student.mvp.score_inquiry.bean.LessonBean;
import com.dalsarex.welvenia_student.mvp.score_inquiry.bean.MajorBean;
import com.dalsarex.welvenia_student.mvp.score_inquiry.bean.PhaseBean;
import com.dalsarex.welvenia_student.mvp.score_inquiry.bean.StuScoreBean;

import java.util.List;

/**
 *  成绩查询
 */
public interface IQueryScoreContract {
    interface View extends BaseContract.BaseView {
        void phaseCallback(List<PhaseBean> data);
        void searchScoreCallback(List<StuScoreBean> data);
        void gradeAndClassCallback(List<GradeBean> data);
        void majorCallback(List<MajorBean> data);
        void lessonCallback(List<LessonBean> data);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void requestPhase();
        void searchScoreStu(String stuName, String classId);
        /**
         * Both ids are forwarded unchanged and in this order to the server.
         */
        void requestGradeAndClass(String periodid, String gradeid);
        void requestMajor(String periodid, String gradeid);
        void requestLesson();

    }



}
