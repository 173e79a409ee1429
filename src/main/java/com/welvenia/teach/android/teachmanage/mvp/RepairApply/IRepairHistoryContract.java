/*
 * Declares the view and presenter roles for the repair history list. The presenter requests it
 * with a free-form parameter map, and the view receives either a RepairHistoryList or an error
 * message string.
 */
package com.welvenia.teach.android.teachmanage.mvp.RepairApply;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.RepairApply.bean.RepairHistoryList;

import java.util.Map;

public interface IRepairHistoryContract {
    interface View extends BaseContract.BaseView{
        void setRepairHistoryList(RepairHistoryList repairHistoryList);
        void setNetError(String errorMsg);
    }
    interface Presenter extends BaseContract.BasePresenter<IRepairHistoryContract.View> {
        void reqNetHistory(Map<String,Object> params);
    }
}
