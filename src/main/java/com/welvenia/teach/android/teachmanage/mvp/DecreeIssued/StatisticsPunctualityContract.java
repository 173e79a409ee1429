/*
 * Pairs a view and presenter for a statistics report: the presenter takes a flag, a type, a
 * teacher id and year, index, month and start-year values, and the view receives one bean plus a
 * list of its nested Bean type.
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.bean.DecressStatisticsPunctualityBean;

import java.util.List;

/**
 * 描述:  政令-统计  -准时情况
 */
public interface StatisticsPunctualityContract {

    interface View extends BaseContract.BaseView {

        void decressStatisticsPunctualitySuccess(boolean isFresh,String msg,DecressStatisticsPunctualityBean decressStatisticsPunctualityBean,List<DecressStatisticsPunctualityBean.Bean> inDateBeans);
    }

    interface Presenter extends BaseContract.BasePresenter<StatisticsPunctualityContract.View> {

        void decressStatisticsPunctuality(boolean mine, int type, String teacherId, int year, int szYearIndex, int teacherMonth, int szWeekIndex, int afterStartYear);

    }

}
