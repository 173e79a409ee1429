/*
 * Pairs a view and presenter that load time entries by an int type, returning a list of
 * DecressStatisticsTimeBean; the signatures are identical to TimeYearContract's.
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.bean.DecressStatisticsTimeBean;

import java.util.List;

/**
 * 描述:  政令-时间-学期
 */
public interface TimeSemesterContract {

    interface View extends BaseContract.BaseView {

        void decressStatisticsTimeSuccess(boolean isFresh, String msg, List<DecressStatisticsTimeBean> dataList);
    }

    interface Presenter extends BaseContract.BasePresenter<TimeSemesterContract.View> {

        void decressStatisticsTime(int type);
    }

}
