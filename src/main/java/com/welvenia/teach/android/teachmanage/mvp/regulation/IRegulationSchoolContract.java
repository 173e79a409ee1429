/*
 * Lets a presenter request general and teacher statistics, and a view receive a
 * RegPersonAndTeamBean for the first and a DepartLevelBean list for the second.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.DepartLevelBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegPersonAndTeamBean;

import java.util.List;

public interface IRegulationSchoolContract {
    interface View extends BaseContract.BaseView {

        void analysisDataCallback(RegPersonAndTeamBean data);

        void teachersDataCallback(List<DepartLevelBean> data);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {


        void getSchoolGeneralStatisticsData(int year, int month, String startTime, String endTime,
                                          String searchLevelId, String searchPostId, String gradeId, String subjectId);

        /**
         * This has the same name and eight-parameter signature as the teachers request in
         * ISchoolOrganationContract.
         */
        void getSchoolTeachersStatisticsData(int year, int month, String startTime, String endTime,
                                             String searchLevelId, String searchPostId, String gradeId, String subjectId);


    }
}
