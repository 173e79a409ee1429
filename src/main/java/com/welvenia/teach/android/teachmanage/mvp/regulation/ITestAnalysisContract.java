/*
 * Presenter and view contract for exam analysis. getExamAnalysisData takes a policy id, a publish
 * id and a time string, and regulationQrCodeResult takes an object id and a user id. Both answer
 * with an ExamAnalysisBean, each through its own view callback.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.ExamAnalysisBean;

public interface ITestAnalysisContract {

    interface Presenter extends BaseContract.BasePresenter<ITestAnalysisContract.View> {

        void getExamAnalysisData(String policyid, int publishid, String str_time);

        void regulationQrCodeResult(String objectid, int userid);
    }

    interface View extends BaseContract.BaseView {

        void dataCallback(ExamAnalysisBean bean);

        void qrResultCallback(ExamAnalysisBean bean);

    }
}
