/*
 * Declares the calls for taking an exam: loading the running exam or its preview, adding and
 * creating the user's paper, submitting answers one topic at a time, and submitting the whole
 * exam. examSingleSubmit takes a lastPage flag, and the matching View callback takes an isLast
 * flag, so the screen can choose between moving to the next topic and finishing.
 */
package com.welvenia.teach.android.teachmanage.mvp.policy;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.AnswerOptionBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.ExamOngoingBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.ExamPreviewBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.TopicOngoingBean;

import java.util.List;

public interface IPolicyTestContract {

    interface View extends BaseContract.BaseView{

        void dataCallback(ExamOngoingBean data);

        void singleSubmitCallback(boolean isLast);

        void examSubmitCallack();

        void previewDataCallback(ExamPreviewBean data);

        //开考时保存试卷信息
        void papersCreateCallback();

        void setTopicPageData(List<TopicOngoingBean> data);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void getExamOngoingData(String examId, int type);

        void examSingleSubmit(String topicId,
                              String examId,
                              List<AnswerOptionBean> mSingleResult,
                              String int_type,
                              boolean lastPage);

        /**
         * The exam id is an int here but a String in the other requests, so callers holding a
         * String must convert it before calling.
         */
        void examSubmit(int examId,
                                String timeUsed,
                                int type);

        void getPreviewData(int tutorialId, String examId);

        //考试之前先添加用户试卷
        void getUserpaper(int tutorialId, String examId);

        //开考时保存试卷信息
        void papersCreate(int tutorialId, String examId);
    }
}
