/*
 * Serves a school and department statistics screen. It covers term and week periods, a school
 * detail and a per-person list. Every request goes through the presenter and returns void, and
 * each result reaches the view through a callback.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.SchoolStDetailBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.StatisticsWeekBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.TeamPersonStatisticsBean;

import java.util.List;

public interface ISchoolDepartStatisticsContract {

    interface View extends BaseContract.BaseView {
        void termDataCallback(List<StatisticsWeekBean> data);
        void weekDataCallback(List<StatisticsWeekBean> data);
        /**
         * Carries no data, so an empty term result has its own path apart from termDataCallback.
         */
        void noTermDataCallback();
        void schoolStatisticsDetailCallback(SchoolStDetailBean data);
        void statisticsUserListCallback(List<TeamPersonStatisticsBean> data);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getTermDataList();
        void getWeekList(String termId, String month);
        /**
         * lastId is an int here, while the personal contracts pass it as a string.
         */
        void getSchoolStatisticsDetail(int lastId, String type, String status,String startTime, String endTime);
        /**
         * Adds a keyword to the filters that getSchoolStatisticsDetail takes.
         */
        void getDepartStatisticsUserList(int lastId, String type, String status ,String keyword, String startTime, String endTime);
    }
}
