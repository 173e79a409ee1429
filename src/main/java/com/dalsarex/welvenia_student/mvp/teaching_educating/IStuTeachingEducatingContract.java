/*
 * Declares the view and presenter pair for the teaching entry screen. The presenter has two calls
 * that take no arguments, and the view gets a wrapped entrance response and a plain list of
 * GradeTarget.
 */
package com.dalsarex.welvenia_student.mvp.teaching_educating;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.net.BaseResponse;
import com.dalsarex.welvenia_student.mvp.teaching_educating.bean.StuEduIndexEntranceBean;

import java.util.List;

public interface IStuTeachingEducatingContract {
    interface View extends BaseContract.BaseView{
        //检查安全
        void securityCallback(BaseResponse<StuEduIndexEntranceBean> response);

        //我的班级
        void setTeacherClass(List<GradeTarget> response);
    }
    /**
     * Neither request takes parameters, so anything they need must come from the presenter's own
     * state.
     */
    interface Presenter extends BaseContract.BasePresenter<View> {
        //检查安全
     void security();
        //我的班级
     void getTeacherClass();
    }
}
