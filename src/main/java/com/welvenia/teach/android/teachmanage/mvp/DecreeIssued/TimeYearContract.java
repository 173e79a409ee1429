/*
 * Pairs a view and presenter that load a list of DecressStatisticsTimeBean for an int type, with
 * the same signatures as TimeSemesterContract.
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.bean.DecressStatisticsTimeBean;

import java.util.List;

/**
 * 描述:  政令-时间-学年
 */
public interface TimeYearContract {

    interface View extends BaseContract.BaseView {

        void decressStatisticsTimeSuccess(boolean isFresh, String msg, List<DecressStatisticsTimeBean> dataList);
    }

    interface Presenter extends BaseContract.BasePresenter<TimeYearContract.View> {

        void decressStatisticsTime(int type);

    }

}
