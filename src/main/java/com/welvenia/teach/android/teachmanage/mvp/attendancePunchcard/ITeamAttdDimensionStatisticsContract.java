/*
 * Supports a team attendance statistics screen. The presenter fetches a team list by dates,
 * department and type, and a detail by term and department. It also fetches term and week periods.
 * Each result comes back to the view through one of its callbacks.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.SchoolStDetailBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.StatisticsWeekBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.TeamAttStatisticsItemBean;

import java.util.List;

public interface ITeamAttdDimensionStatisticsContract {

    interface View extends BaseContract.BaseView {
        void updateStatisticsListView(List<TeamAttStatisticsItemBean> dataList);
        /**
         * Takes SchoolStDetailBean, the same type the school and department statistics contract
         * uses.
         */
        void schoolStatisticsDetailCallback(SchoolStDetailBean data);
        void termDataCallback(List<StatisticsWeekBean> data);
        void weekDataCallback(List<StatisticsWeekBean> data);
        /**
         * Carries no data, so an empty term result has its own path apart from termDataCallback.
         */
        void noTermDataCallback();
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        /**
         * Takes deptId before type; the team statistics contract takes them in the opposite order.
         */
        void getTeamAttendanceList(String startDate, String endDate, String deptId,String type,String lastId);
        void getTeamAttdStatisticsDetail(String lastId, String termId,String type,String deptId);
        void getTermDataList();
        void getWeekList(String termId, String month);
    }
}
