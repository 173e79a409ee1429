/*
 * Loads one page of HistoryBean records by page number and size. The view gets either the list or
 * a failure signal with no detail.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.mvp.common.bean.HistoryBean;

import java.util.List;

public interface IRejectOverTimeContract {

    interface View extends BaseContract.BaseView {
        void setReleatedList(List<HistoryBean> data);
        void onRequestFail();
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getReleatedList(int pageNo,int  pageSize);
    }
}
