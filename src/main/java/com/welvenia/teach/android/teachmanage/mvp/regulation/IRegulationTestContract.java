/*
 * Drives an exam session. The presenter loads ongoing data, previews and user papers, submits
 * single answers or a whole paper, and creates papers. The view receives the exam and its topic
 * pages, preview data, a success flag for each single submission, and no-argument signals for a
 * finished submission and a created paper.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.AnswerOptionBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.ExamOngoingBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.ExamPreviewBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.TopicOngoingBean;

import java.util.List;

public interface IRegulationTestContract {
    interface View extends BaseContract.BaseView {
        void dataCallback(ExamOngoingBean res1);
        void setTopicPageData(List<TopicOngoingBean> dataList);
        void previewDataCallback(ExamPreviewBean data);

        void examSubmitCallack();
        void singleSubmitCallback(boolean success);

        void papersCreateCallback();
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getExamOngoingData(String paperid, int postid);

        /**
         * Here the paper and question ids are strings, while examSubmit, getUserpaper and
         * papersCreate take the paper id as an int, so callers convert between the two.
         */
        void examSingleSubmit(String paperid, String questionid, List<AnswerOptionBean> options, String asttime,boolean isrefp);
        void examSubmit(int paperId, String finishTime, int timeSum);

        void getUserpaper(int paperId, String searchKey);
        void getPreviewData(int testPaperId, int typeId, String keyword);

        void papersCreate(int paperId, String examID);
    }
}
