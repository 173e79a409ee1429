/*
 * Contract for the deduction record screen: the presenter loads approval records, with a refresh
 * flag, and one approval detail; unlike the evaluation list contract, these view callbacks receive
 * plain beans rather than BaseResponse wrappers.
 */
package com.dalsarex.welvenia_student.mvp.stu_school_perform.student;

import com.welvenia.basic.Base.BaseContract;
import com.dalsarex.welvenia_student.mvp.stu_school_perform.student.bean.Stu_AppraiseDetailBean;
import com.dalsarex.welvenia_student.mvp.stu_school_perform.student.bean.Stu_RecordDetailsBean;

import java.util.List;

public interface Stu_IStudentDeductionRecordContract {
    public interface Presenter extends BaseContract.BasePresenter<View> {

        //审批记录
        void getApproveDetails(final boolean isRefresh, final String isSuperToken, String typeRoute);

        //审批详情
        void getCheckDetail(String typeRoute);

    }

    public interface View extends BaseContract.BaseView {

        //审批记录
        void getApproveDetailsCallBack(List<Stu_RecordDetailsBean> list);

        //审批详情
        void getCheckDetailCallback(Stu_AppraiseDetailBean bean);

    }
}
