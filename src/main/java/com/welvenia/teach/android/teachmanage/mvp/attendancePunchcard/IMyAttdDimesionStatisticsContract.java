/*
 * Feeds a personal attendance statistics screen. The presenter requests a summary, a filtered item
 * list, the term list and the weeks of a term month. Results reach the view only through its
 * callbacks, because every presenter method returns void. Term and week lists share the
 * StatisticsWeekBean type.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.MyAttStatisticsBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.MyAttStatisticsItemBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.StatisticsWeekBean;

import java.util.List;

public interface IMyAttdDimesionStatisticsContract {

    interface View extends BaseContract.BaseView {
        void updateStatisticsListView(List<MyAttStatisticsItemBean> dataList);
        void updateMyAttStatisticsView(MyAttStatisticsBean dataList);

        void termDataCallback(List<StatisticsWeekBean> data);

        void weekDataCallback(List<StatisticsWeekBean> data);

        /**
         * Carries no data, so it is a separate path from termDataCallback.
         */
        void noTermDataCallback();
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        /**
         * pageNo and pageSize are strings, so callers must turn numbers into text before calling.
         */
        void getMyAttendanceData(String pageNo, String pageSize, String startDate, String endDate);
        void getMyAttendanceList(String startDate, String endDate, String type,String lastId);
        void getTermDataList();
        /**
         * Needs a termId as well as a month to pick the weeks.
         */
        void getWeekList(String termId, String month);
    }
}
