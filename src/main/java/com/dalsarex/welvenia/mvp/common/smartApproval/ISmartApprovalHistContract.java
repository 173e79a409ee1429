/*
 * Declares the view/presenter pair for approval history: the presenter runs a history query or a
 * task query from a request bean, and the view receives the resulting rows.
 */
package com.dalsarex.welvenia.mvp.common.smartApproval;

import com.welvenia.basic.Base.BaseContract;
import com.dalsarex.welvenia.mvp.common.smartApproval.bean.FinalceHistoryBean;
import com.dalsarex.welvenia.mvp.common.smartApproval.bean.SubmitHistoryBean;
import com.dalsarex.welvenia.mvp.common.smartApproval.bean.SubmitTaskBean;

import java.util.List;

public interface ISmartApprovalHistContract {

    interface View extends BaseContract.BaseView {

        void setHistoryData(List<FinalceHistoryBean> list);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void querySmartApprovalHis(SubmitHistoryBean bean);

        void querySmartApprovalTask(SubmitTaskBean bean);
    }
}
