/*
 * MVP contract for approval history: the presenter's querySmartApprovalHis takes a
 * SubmitHistoryBean query, and the view receives the results as a list of FinalceHistoryBean
 * through setHistoryData.
 */
package com.dalsarex.welvenia.mvp.smartApproval;

import com.dalsarex.welvenia.Base.BaseContract;
import com.dalsarex.welvenia.UI.FinancialManager.bean.FinalceHistoryBean;
import com.dalsarex.welvenia.UI.FinancialManager.bean.SubmitHistoryBean;

import java.util.List;

/**
 * 审批记录
 */
public interface ISmartApprovalHistContract {

    interface View extends BaseContract.BaseView {

        void setHistoryData(List<FinalceHistoryBean> listBeans);

    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void querySmartApprovalHis(SubmitHistoryBean submitHistoryBean);
    }

}
