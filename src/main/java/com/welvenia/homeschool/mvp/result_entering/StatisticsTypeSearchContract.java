/*
 * Takes the same shape as RESearchContract's search, but the presenter takes subId and timeId
 * where that one takes classId and startTime. Results arrive as a success flag, a message and a
 * bean list for the requested page.
 */
package com.welvenia.homeschool.mvp.result_entering;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.homeschool.mvp.result_entering.bean.ResultEnteringStatisticsTypeSearchBean;

import java.util.List;

public interface StatisticsTypeSearchContract {

    interface Presenter extends BaseContract.BasePresenter<View> {
        // 按类型搜索
        void resultEnteringStatisticsTypeSearch(String filed,String gradeId,String subId,String timeId,int status,int year,int type,int page);
    }

    interface View extends BaseContract.BaseView {
        // 按类型搜索
        void resultEnteringStatisticsTypeSearchSuccess(boolean isSuccess,String msg, List<ResultEnteringStatisticsTypeSearchBean> resultEnteringStatisticsTypeSearchBean);
    }
}
