/*
 * Declares a paged course-rank detail request and its callback. isRefresh and sta go into the
 * request and come back unchanged in the callback's signature, so the view can tell a refresh from
 * a further page and which status the result belongs to.
 */
package com.dalsarex.welvenia_student.mvp.evaluation;

import com.welvenia.basic.Base.BaseContract;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.EvaResultNotifyBean;

public interface ICourseRankDetailContract {
    interface View extends BaseContract.BaseView {
        void evaCourseRankDetailCallback(EvaResultNotifyBean evaResultNotifyBean, boolean isRefresh, int sta);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void evaCourseRankDetail(String id, String courseId, int type, int page, boolean isRefresh, int sta);
    }
}
