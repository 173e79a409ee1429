/*
 * Pairs a view and presenter for one statistics report: the presenter takes a boolean type, a task
 * status, a teacher id and time selectors (type_time, year, term, month, week).
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.bean.DecressStatisticsBusinessReportingBean;

import java.util.List;

/**
 * 描述:  政令-统计  -执行情况
 */
public interface StatisticsBusinessReportingContract {

    interface View extends BaseContract.BaseView {

        /**
         * Gets the whole bean and, separately, a list of its nested Bean type.
         */
        void decressStatisticsBusinessReportingSuccess(boolean isFresh,String msg,DecressStatisticsBusinessReportingBean decressStatisticsBusinessReportingBean,List<DecressStatisticsBusinessReportingBean.Bean> spanBeans);
    }

    interface Presenter extends BaseContract.BasePresenter<StatisticsBusinessReportingContract.View> {

        void decressStatisticsBusinessReporting(boolean type, int task_status, String teacherId, int type_time,int year,int term,int month,int week);
    }

}
