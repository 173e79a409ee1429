/*
 * Four statistics requests group results by department, teachers, level and post, and share the
 * same leading parameters and prefix codes. Four View callbacks each take a list of
 * DepartLevelBean, one per request name. All callbacks share one element type, so when several
 * requests are in flight only the callback that receives a list tells which grouping it holds.
 */
package com.welvenia.teach.android.teachmanage.mvp.policy;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.DepartLevelBean;

import java.util.List;

public interface IPolicySchoolOrganationContract {

    interface View extends BaseContract.BaseView{
        void departDataCallback(List<DepartLevelBean>  data);
        void teachersDataCallback(List<DepartLevelBean>  data);
        void levelDataCallback(List<DepartLevelBean>  data);
        void postDataCallback(List<DepartLevelBean>  data);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void getSchoolDepartStatisticsData(int regulationId,
                                           int prefix,//1:全校， 2：老师 3：岗位 4：层级
                                           String departId,
                                           String depCodes,
                                           String postTypeId,
                                           String postCodes,
                                           String startDate,
                                           String endDate,
                                           String teacherId);

        /**
         * Only this request has no trailing teacherId, so it takes eight parameters where the
         * other three take nine.
         */
        void getSchoolTeachersStatisticsData(int regulationId,
                                             int prefix,//1:全校， 2：老师 3：岗位 4：层级
                                             String departId,
                                             String depCodes,
                                             String postTypeId,
                                             String postCodes,
                                             String startDate,
                                             String endDate);

        /**
         * Same signature as the department and post requests, so arguments in the wrong order
         * still compile; only the method name selects the grouping.
         */
        void getSchoolLevelStatisticsData(int regulationId,
                                          int prefix,//1:全校， 2：老师 3：岗位 4：层级
                                          String departId,
                                          String depCodes,
                                          String postTypeId,
                                          String postCodes,
                                          String startDate,
                                          String endDate,
                                          String teacherId);

        void getSchoolPostStatisticsData(int regulationId,
                                         int prefix,//1:全校， 2：老师 3：岗位 4：层级
                                         String departId,
                                         String depCodes,
                                         String postTypeId,
                                         String postCodes,
                                         String startDate,
                                         String endDate,
                                         String teacherId);
    }
}
