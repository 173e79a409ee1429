/*
 * Declares the view and presenter pair for adding an evaluation. The presenter loads preview
 * teaching data by id, loads a term list, and submits a SubmitEvaluation. The View methods receive
 * those three results: preview data, the GradeTarget term list, and the submit response.
 */
package com.dalsarex.welvenia_student.mvp.evaluation;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.net.BaseResponse;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.EvaTeachInfoDataBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.SubmitEvaluation;

import java.util.List;

public interface IAddEvaluationContract {
    interface View extends BaseContract.BaseView {
        void getEvaPreviewDate(EvaTeachInfoDataBean evaTeachInfoDataBean);
        void getTerm(List<GradeTarget> list);
        void submitInfoSuccess(BaseResponse baseResponse);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        /**
         * isFromTea and id pass through as given. The result arrives as an EvaTeachInfoDataBean in
         * getEvaPreviewDate.
         */
        void getEvaPreviewTeachingFromNet(boolean isFromTea, String id);
        void getTerm();
        void submitInfo(SubmitEvaluation submitEvaluation);
    }
}
