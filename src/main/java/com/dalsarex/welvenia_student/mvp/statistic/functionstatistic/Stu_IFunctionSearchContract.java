/*
 * Defines the MVP contract for the function-statistics search screen: one paged ranking query on
 * the presenter, answered by one list callback on the view, which gets null on a failed request.
 */
package com.dalsarex.welvenia_student.mvp.statistic.functionstatistic;

import com.welvenia.basic.Base.BaseContract;
import com.dalsarex.welvenia_student.mvp.statistic.examinestatistic.bean.Stu_FlowparStatisticsBean;
import com.dalsarex.welvenia_student.mvp.statistic.functionstatistic.bean.Stu_RequestFunctionBean;

import java.util.List;

public interface Stu_IFunctionSearchContract {

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getFunStatistics(boolean isShowLoading, Stu_RequestFunctionBean bean);


    }

    interface View extends BaseContract.BaseView {
        void getFunStatisticsCallBack(List<Stu_FlowparStatisticsBean> list);

    }
}
