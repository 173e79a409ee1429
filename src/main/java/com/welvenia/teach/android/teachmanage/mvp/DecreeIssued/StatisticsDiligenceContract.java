/*
 * Pairs a view and presenter for a statistics list: the presenter takes an isMine flag, a type, a
 * teacher id, a type_time selector and year, term, month, week and day, and the view receives a
 * list of DecressStatisticsDiligenceBean.
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.bean.DecressStatisticsDiligenceBean;

import java.util.List;

/**
 * 描述:  政令-统计  -勤情情况
 */
public interface StatisticsDiligenceContract {

    interface View extends BaseContract.BaseView {

        void decressStatisticsDiligenceSuccess(boolean isFresh, String msg, List<DecressStatisticsDiligenceBean> decressStatisticsDiligenceBeans);

    }

    interface Presenter extends BaseContract.BasePresenter<StatisticsDiligenceContract.View> {

        void decressStatisticsDiligence(boolean isMine, int type, String teacherId, int type_time, int year,int term,int month,int week,int day);

    }

}
