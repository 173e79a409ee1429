/*
 * An exam analysis request and a QR code result request are both keyed by an exam id string and an
 * int type. Their answers arrive as ExamAnalysisBean through two separate View callbacks.
 */
package com.welvenia.teach.android.teachmanage.mvp.policy;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.ExamAnalysisBean;

public interface IPolicyTestAnalysisContract {

    interface View extends BaseContract.BaseView{

        void dataCallback(ExamAnalysisBean data);

        void qrResultCallback(ExamAnalysisBean data);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        //考试分析数据
        void getExamAnalysisData(String examId, int type, String param);

        //二维码扫描结果
        void regulationQrCodeResult(String examId, int type);
    }
}
