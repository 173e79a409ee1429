/*
 * Declares four statistics requests and four matching view callbacks, each delivering a
 * DepartLevelBean list for departments, levels, posts or teachers. All requests share the year,
 * month, time-range and four-id filter parameters.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.DepartLevelBean;

import java.util.List;

public interface ISchoolOrganationContract {
    interface View extends BaseContract.BaseView {

        void departDataCallback(List<DepartLevelBean> data);

        void levelDataCallback(List<DepartLevelBean> data);

        void postDataCallback(List<DepartLevelBean> data);

        void teachersDataCallback(List<DepartLevelBean> data);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        /**
         * The department, level and post requests end with a type string after the eight shared
         * filters.
         */
        void getSchoolDepartStatisticsData(int year, int month, String startTime, String endTime,
                                           String searchLevelId, String searchPostId, String gradeId, String subjectId, String type);

        void getSchoolLevelStatisticsData(int year, int month, String startTime, String endTime,
                                          String searchLevelId, String searchPostId, String gradeId, String subjectId, String type);

        void getSchoolPostStatisticsData(int year, int month, String startTime, String endTime,
                                         String searchLevelId, String searchPostId, String gradeId, String subjectId, String type);

        /**
         * Only the teachers request omits the trailing type string; its signature matches the
         * teachers request in IRegulationSchoolContract.
         */
        void getSchoolTeachersStatisticsData(int year, int month, String startTime, String endTime,
                                             String searchLevelId, String searchPostId, String gradeId, String subjectId);

    }
}
