/*
 * Drives a points statistics screen. It uses sign card data for a date, week and term periods, and
 * detail lists filtered by a map plus a start time. Every presenter method returns void, so each
 * result lands in one of the view setters.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.bean.PerformanceWeekBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.SignCardBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.StatisticsBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.TermDataBean;

import java.util.List;
import java.util.Map;

/**
 * 积分统计
 */
public interface ISoreStatisticsContract {


    interface View extends BaseContract.BaseView {
        void setSignCardData(SignCardBean data);
        void setStatisticsDetail(StatisticsBean data);
        /**
         * Week data uses PerformanceWeekBean, and term data comes as one TermDataBean.
         */
        void updateWeekData(List<PerformanceWeekBean> data);

        void updateTermData(TermDataBean data);
        /**
         * Shares StatisticsBean with setStatisticsDetail, so both detail views take the same
         * shape.
         */
        void setPersonStatisticsDetail(StatisticsBean data);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getWeekData();
        void getTermData();
        void getSignCardData(String date);
        /**
         * Filters come as a free-form map, with startTime passed separately.
         */
        void getStatisticsDetailList(Map<String, Object> map, String startTime);
    }
}
