/*
 * Feeds a personal attendance statistics screen from four argument-light requests: a paged
 * summary, a filtered list, term data and week data. The view gets four matching update methods,
 * and every presenter method returns void.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.bean.PerformanceWeekBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.MyAttStatisticsBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.MyAttStatisticsItemBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.TermDataBean;

import java.util.List;

public interface IMyAttdStatisticsContract {

    interface View extends BaseContract.BaseView {
        void updateStatisticsListView(List<MyAttStatisticsItemBean> dataList);
        void updateMyAttStatisticsView(MyAttStatisticsBean dataList);
        void updateTermData(TermDataBean dataList);
        /**
         * Week data here uses PerformanceWeekBean from the performance workbench package, not
         * StatisticsWeekBean.
         */
        void updateWeekData(List<PerformanceWeekBean> dataList);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        /**
         * Paging values and dates are all passed as strings.
         */
        void getMyAttendanceData(String pageNo, String pageSize, String startDate, String endDate);
        void getMyAttendanceList(String startDate, String endDate, String type,String lastId);
        /**
         * Takes no arguments; the view receives a single TermDataBean, not a list.
         */
        void getTermDatas();
        void getWeekData();
    }
}
