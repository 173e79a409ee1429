/*
 * Feeds a team attendance statistics screen. The presenter requests a paged summary, a filtered
 * team list, term data and week data. The view gets a summary bean, an item list, a term bean and
 * a week list.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.bean.PerformanceWeekBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.MyAttStatisticsBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.TeamAttStatisticsItemBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.TermDataBean;

import java.util.List;

public interface ITeamAttendanceStatisticsContract {
    interface View extends BaseContract.BaseView {
        /**
         * The team summary reuses MyAttStatisticsBean from the personal statistics contracts.
         */
        void updateTeamAttStatisticsView(MyAttStatisticsBean dataList);
        void updateStatisticsListView(List<TeamAttStatisticsItemBean> dataList);
        void updateTermData(TermDataBean dataList);
        void updateWeekData(List<PerformanceWeekBean> dataList);

    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        /**
         * Takes an extra int, isTeamOrMy, on top of the paging values and dates.
         */
        void getTeamAttendanceData(String pageNo, String pageSize, String startDate, String endDate, int isTeamOrMy);
        /**
         * Takes type before deptId, the reverse of getTeamAttendanceList in the team dimension
         * contract.
         */
        void getTeamAttendanceList(String startDate, String endDate,String type, String deptId,String lastId);
        void getTermDatas();
        void getWeekData();
    }
}
