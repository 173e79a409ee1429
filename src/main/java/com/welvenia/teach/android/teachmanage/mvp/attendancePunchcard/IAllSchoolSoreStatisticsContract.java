/*
 * Declares the view and presenter for school-wide statistics. The presenter loads statistics from
 * a parameter map plus a type string, and loads term and week lists. Results return through the
 * view's three StatisticsBean setters and two StatisticsWeekBean list callbacks.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.StatisticsBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.StatisticsWeekBean;

import java.util.List;
import java.util.Map;

public interface IAllSchoolSoreStatisticsContract {

    public interface View extends BaseContract.BaseView {
        void setAllSchoolStatisticsList(StatisticsBean bean);
        void setTeamStatisticsDetail(StatisticsBean bean);

        void setPersonStatisticsDetail(StatisticsBean bean);

        void weekDataCallback(List<StatisticsWeekBean> weekList);
        void termDataCallback(List<StatisticsWeekBean> termList);
    }

    public interface Presenter extends BaseContract.BasePresenter<View> {
        void getStatisticsList(Map<String, Object> map,String type);


        void getTermDataList();

        /**
         * Week lists are requested per year and month, both passed as strings.
         */
        void getWeekList(String year, String month);
    }
}
