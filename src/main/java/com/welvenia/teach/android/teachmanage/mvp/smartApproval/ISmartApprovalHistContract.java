/*
 * Pairs a view that receives a list of approval history rows with a presenter that has two
 * queries: one for history and one for tasks. Each query takes its own request bean. Both types
 * extend the shared base contracts, so the presenter is typed to this view.
 */
package com.welvenia.teach.android.teachmanage.mvp.smartApproval;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.FinalceHistoryBean;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.SubmitHistoryBean;
import com.welvenia.teach.android.teachmanage.mvp.smartApproval.bean.SubmitTaskBean;

import java.util.List;

public interface ISmartApprovalHistContract {
    interface View extends BaseContract.BaseView {
        void setHistoryData(List<FinalceHistoryBean> homeBeanList);

    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void querySmartApprovalHis(SubmitHistoryBean submitHistoryBean);
        void querySmartApprovalTask(SubmitTaskBean submitTaskBean);
    }

}
