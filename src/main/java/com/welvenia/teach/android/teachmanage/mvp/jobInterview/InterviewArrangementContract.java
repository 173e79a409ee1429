/*
 * Splits the interview arrangement form between a view that receives results and a presenter that
 * serves them. getInterviewType is the only presenter method that returns a value directly. All
 * the others are void, so their results can arrive only through the View callbacks: template
 * lists, template info, the uploaded file's Code, and the submit status with its message.
 */
package com.welvenia.teach.android.teachmanage.mvp.jobInterview;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.net.Code;
import com.welvenia.teach.android.teachmanage.mvp.jobInterview.bean.InterViewBean;
import com.welvenia.teach.android.teachmanage.mvp.jobInterview.bean.InterviewTypeBean;
import com.welvenia.teach.android.teachmanage.mvp.jobInterview.bean.ScoreTemplateBean;
import java.util.List;


/**
 * Contract of the interview arrangement form: interview types, templates, file upload and submit.
 */
public interface InterviewArrangementContract {

    interface View extends BaseContract.BaseView {
        void commitCallback(int status, String msg);
        void templateInfoCallback(List<ScoreTemplateBean> list);
        void templateListCallback(List<GradeTarget> list);
        void uploadSucc(Code codeInfo);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        /**
         * Called synchronously, so the form can fill the type choice without waiting for a
         * callback.
         */
        List<InterviewTypeBean> getInterviewType();
        void getTemplateList();
        void getTemplateInfo(int type, String id);
        void getScoreTemplateInfo(String id);
        void commitInterviewArrangement(InterViewBean bean);
        void uploadFile(String paths);
    }
}
