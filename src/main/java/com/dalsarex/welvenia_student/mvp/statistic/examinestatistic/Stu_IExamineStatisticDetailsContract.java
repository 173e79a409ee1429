/*
 * Declares the MVP contract for a statistics details screen, where one presenter request returns a
 * single details bean to the view.
 */
package com.dalsarex.welvenia_student.mvp.statistic.examinestatistic;

import com.welvenia.basic.Base.BaseContract;
import com.dalsarex.welvenia_student.mvp.statistic.examinestatistic.bean.Stu_ClassStatisticsDetailsBean;

public interface Stu_IExamineStatisticDetailsContract {
    interface View extends BaseContract.BaseView{
        void getClassStatisticsDetailsCallBack(Stu_ClassStatisticsDetailsBean classStatisticsByTypeBean);
    }

    interface Presenter extends BaseContract.BasePresenter<View>{
        /**
         * The cid, optid and searchType arguments select the details; the result arrives in
         * getClassStatisticsDetailsCallBack.
         */
        void getClassStatisticsDetails(boolean isShow,String cid,String optid,String searchType);
    }
}
