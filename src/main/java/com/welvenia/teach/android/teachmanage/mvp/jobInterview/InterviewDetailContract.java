/*
 * Contract for the interview detail screen. The presenter loads the detail by rid and its flow by
 * rid and offerid, and it posts an evaluation or an evaluator. Every presenter call is void, so
 * results come back only through the four View methods.
 */
package com.welvenia.teach.android.teachmanage.mvp.jobInterview;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.jobInterview.bean.AddEvaluationBean;
import com.welvenia.teach.android.teachmanage.mvp.jobInterview.bean.FlowListBean;
import com.welvenia.teach.android.teachmanage.mvp.jobInterview.bean.InterviewDetailsBean;
import com.welvenia.teach.android.teachmanage.mvp.jobInterview.bean.InterviewUserBean;

import java.util.List;

/**
 * Contract of the interview detail: the detail, its flow, adding an evaluation and an evaluator.
 */
public interface InterviewDetailContract {

    interface View extends BaseContract.BaseView {
        void setInterviewDetail(InterviewDetailsBean bean);
        void setInterviewFlowList(List<FlowListBean> list);
        /**
         * This and the evaluator callback report only success or failure, with no server message,
         * so the view must word its own feedback.
         */
        void setEvaluationState(boolean isSuccess);
        void addEvaluatioinState(boolean isSuccess);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void queryInterviewDetail(String rid);
        void queryInterviewFlowList(String rid, String offerid);
        void addEvaluation(AddEvaluationBean bean);
        void addEvaluatioinUser(InterviewUserBean bean);
    }
}
