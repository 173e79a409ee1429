/*
 * Declares the view and presenter for attendance statistics: getStatisticsList takes a query map
 * and results reach updateView.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.StatisticsDataBean;

import java.util.Map;

public interface IAttendanceStatisticsContract {

    public interface View extends BaseContract.BaseView {

        void updateView(StatisticsDataBean dataList);

    }

    public interface Presenter extends BaseContract.BasePresenter<View> {

        void getStatisticsList(Map<String, Object> map);

        /**
         * One of two date helpers that return a string in the format the caller passes in.
         */
        String getLastDateOfMonth(String month, String format);

        String getNextDayOfMonth(String time, String format);
    }
}
