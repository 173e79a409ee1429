/*
 * Declares the MVP contract for the exam statistics list screen. Each presenter request has a
 * matching view callback that receives a list of beans: option entries, class statistics, or
 * statistics grouped by type.
 */
package com.dalsarex.welvenia_student.mvp.statistic.examinestatistic;

import com.welvenia.basic.Base.BaseContract;
import com.dalsarex.welvenia_student.mvp.statistic.examinestatistic.bean.Stu_ClassStatisticsBean;
import com.dalsarex.welvenia_student.mvp.statistic.examinestatistic.bean.Stu_ClassStatisticsByTypeBean;
import com.dalsarex.welvenia_student.mvp.statistic.examinestatistic.bean.Stu_OptSelectListBean;
import com.dalsarex.welvenia_student.mvp.statistic.examinestatistic.bean.Stu_RequestClassStatisticsBean;

import java.util.List;

public interface Stu_IExamStatisticContract {
    interface View extends BaseContract.BaseView{
        void getOptSelectListCallBack(List<Stu_OptSelectListBean> list);
        void getClassStatisticsCallBack(List<Stu_ClassStatisticsBean> list);
        void getClassStatisticsByTypeCallBack(List<Stu_ClassStatisticsByTypeBean> list);
    }

    /**
     * Bound to this contract's View, so results come back through the three callbacks above.
     */
    interface Presenter extends BaseContract.BasePresenter<View>{
        void getOptSelectList();
        /**
         * Takes the option id, a time range and a search type as plain strings; results arrive in
         * getClassStatisticsByTypeCallBack.
         */
        void getClassStatisticsByType(boolean isShow,String optid,String startTime,String endTime,String searchType);
        /**
         * Takes its criteria as one request bean rather than loose strings; results arrive in
         * getClassStatisticsCallBack.
         */
        void getClassStatistics(boolean isShow,Stu_RequestClassStatisticsBean requestClassStatisticsBean);
    }
}
