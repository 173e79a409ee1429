/*
 * Declares the view and presenter pair for a record query screen. The presenter offers requests
 * for phases, grades or classes, majors, lessons, classes and score searches. The view receives
 * plain lists instead of BaseResponse wrappers.
 */
package com.dalsarex.welvenia_student.mvp.teaching_educating;

import com.welvenia.basic.Base.BaseContract;
import com.dalsarex.welvenia_student.mvp.score_inquiry.bean.GradeBean;
import com.dalsarex.welvenia_student.mvp.score_inquiry.bean.LessonBean;
import com.dalsarex.welvenia_student.mvp.score_inquiry.bean.MajorBean;
import com.dalsarex.welvenia_student.mvp.score_inquiry.bean.PhaseBean;
import com.dalsarex.welvenia_student.mvp.score_inquiry.bean.StuScoreBean;
import com.dalsarex.welvenia_student.mvp.teaching_educating.bean.ClassQueryBean;

import java.util.List;

/**
 * 检查记录查询
 */

public interface IQueryRecordsEnquiryContract {
    /**
     * Every callback takes an already unwrapped list, so any error handling happens before these
     * methods are called.
     */
    interface View extends BaseContract.BaseView {
        //请求阶段回调
        void phaseCallback(List<PhaseBean> phaseBeanList);

        //请求年级或者班级
        void gradeAndClassCallback(List<GradeBean> gradeBeanList);

        //分数查询
        void searchScoreCallback(List<StuScoreBean> result);

        //年级和班级列表
        void classCallback(List<ClassQueryBean> classStuScoreBeanList);

        //专业接口回调
        void majorCallback(List<MajorBean> majorBeanList);

        //科目接口回调
        void lessonCallback(List<LessonBean> lessonBeanList);
    }

    /**
     * Several requests take a phase id together with a second id, either a major id string or an
     * int id.
     */
    interface Presenter extends BaseContract.BasePresenter<View> {
        //阶段
        void requestPhase();

        //年级或者班级
        void requestGradeAndClass(final String phaseId, String majorId);

        //分数查询
        void searchScoreStu(String phaseId, String gagradId, int id);

        //专业
        void requestMajor(final String phase, String majorId);

        //科目
        void requestLesson();

        //请求班级
        void requestClass(String phaseId,int id);
    }
}
