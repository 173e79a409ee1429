/*
 * Contract for the student term-performance screen: the presenter loads performance data from a
 * request bean, with a refresh flag, and submits an apply request with route, content, student id
 * and user type; the view gets the loaded bean or the raw submit response.
 */
package com.dalsarex.welvenia_student.mvp.stu_school_perform.student;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.net.BaseResponse;
import com.dalsarex.welvenia_student.mvp.stu_school_perform.student.bean.Stu_RequestSchoolPerFormBean;
import com.dalsarex.welvenia_student.mvp.stu_school_perform.student.bean.Stu_SchoolPerFormBean;

/**
 * <p>描述：学期表现</p>
 */
public interface Stu_IStudentSchoolPerformContract {

    interface Presenter extends BaseContract.BasePresenter<View> {

        void getPerformance(final boolean isRefresh, Stu_RequestSchoolPerFormBean requestBean);

        void submitApply(String typeRouteId,String content,String studentid,String usertype);
    }

    interface View extends BaseContract.BaseView {

        void getPerformanceCallBack(Stu_SchoolPerFormBean bean);

        void submitApplyCallBack(BaseResponse baseResponse);
    }
}
