/*
 * Contract for the evaluation list screen: the presenter takes requests to load the list, submit
 * an appeal, load approval records and load one approval detail, and the view receives each result
 * through a matching callback.
 */
package com.dalsarex.welvenia_student.mvp.stu_school_perform.student;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.net.BaseResponse;
import com.dalsarex.welvenia_student.mvp.stu_school_perform.student.bean.Stu_AppraiseDetailBean;
import com.dalsarex.welvenia_student.mvp.stu_school_perform.student.bean.Stu_AppraiselistResponseBean;
import com.dalsarex.welvenia_student.mvp.stu_school_perform.student.bean.Stu_RecordDetailsBean;

import java.util.List;
import java.util.Map;

/**
 * <p>描述：评价列表</p>
 */
public interface Stu_IAppraiseListContract {
    public interface Presenter extends BaseContract.BasePresenter<View> {

        void findAppraiselistinfo(Map<String, Object> params);

        /**
         * Submits for the given route the appeal ids joined into one string plus the text content;
         * the outcome arrives through applyCallback.
         */
        void apply(String typeRoute, String appealIdsStr, String content);

        //审批记录
        void getApproveDetails(boolean isRefresh, final String isSuperToken, String typeRoute);

        //审批详情
        void checkDetail(String typeRoute);

    }

    public interface View extends BaseContract.BaseView {

        void findAppraiseCallback(BaseResponse<Stu_AppraiselistResponseBean> response);

        void applyCallback(BaseResponse response);

        //审批详情
        void checkDetailCallback(BaseResponse<Stu_AppraiseDetailBean> response);

        //审批记录
        void getApproveDetailsCallBack(List<Stu_RecordDetailsBean> list);

    }
}
