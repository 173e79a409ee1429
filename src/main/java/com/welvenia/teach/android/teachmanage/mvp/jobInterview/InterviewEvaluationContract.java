package com.welvenia.teach.android.teachmanage.mvp.jobInterview;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.jobInterview.bean.ScoreResultBean;
import com.welvenia.teach.android.teachmanage.mvp.jobInterview.bean.SubmitScoreBean;

/**
 * Contract of the interview evaluation: the score sheet of an interview and sending the scores.
 */
public interface InterviewEvaluationContract {

    interface View extends BaseContract.BaseView {
        void setInterviewInit(ScoreResultBean bean);
        /**
         * true only when the submit returned status 200; it is also called on failure, after the
         * presenter's own toast.
         */
        void submitScoreResult(boolean isSuccess);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        /**
         * The sheet for interview rid reaches the view through setInterviewInit.
         */
        void queryInterviewInit(String rid);
        void submitInterviewScore(SubmitScoreBean bean);
    }
}
