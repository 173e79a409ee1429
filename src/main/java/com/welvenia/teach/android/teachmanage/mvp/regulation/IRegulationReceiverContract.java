/*
 * Connects a presenter that runs three statistics queries with a view that has one callback per
 * query, each delivering a DepartLevelBean list. Because each query has its own callback, the view
 * can route each result set on its own.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.DepartLevelBean;

import java.util.List;

public interface IRegulationReceiverContract {
    interface View extends BaseContract.BaseView {

        void firstDataCallback(List<DepartLevelBean> data);

        void laterDataCallback(List<DepartLevelBean> data);

        void firstLatersDataCallback(List<DepartLevelBean> data);

    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        /**
         * All three requests share one signature: year and month, a start and end time as strings,
         * then level, post, grade and subject ids as strings.
         */
        void getSchoolFirstStatisticsData(int year, int month, String startTime, String endTime,
                                          String searchLevelId, String searchPostId, String gradeId, String subjectId);

        void getSchoolLaterStatisticsData(int year, int month, String startTime, String endTime,
                                          String searchLevelId, String searchPostId, String gradeId, String subjectId);

        void getSchoolFirstLaterStatisticsData(int year, int month, String startTime, String endTime,
                                               String searchLevelId, String searchPostId, String gradeId, String subjectId);
    }
}
