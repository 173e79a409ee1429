/*
 * Pairs a paged type search request with its callback. The presenter takes field, grade, class,
 * start time, status, year, type and page. The view receives a success flag, a message and the
 * matching beans.
 */
package com.welvenia.homeschool.mvp.result_entering;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.homeschool.mvp.result_entering.bean.ResultEnteringStatisticsTypeSearchBean;

import java.util.List;

public interface RESearchContract {

    interface Presenter extends BaseContract.BasePresenter<View> {
        // 按类型搜索
        void resultEnteringStatisticsTypeSearch(String filed,String gradeId,String classId,String startTime,int status,int year,int type,int page);
    }

    interface View extends BaseContract.BaseView {
        void resultEnteringStatisticsTypeSearchSuccess(boolean isSuccess, String msg, List<ResultEnteringStatisticsTypeSearchBean> resultEnteringStatisticsTypeSearchBeanList);
    }
}
