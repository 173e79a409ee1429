/*
 * Shows and approves a card replacement request. The presenter queries it by workflowModelId and
 * sends an approval built from a free-form parameter map.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.ReplaceCardDetailBean;

import java.util.Map;

public interface IReplaceCardDetailContract {

    interface View extends BaseContract.BaseView {
        void setData(ReplaceCardDetailBean data);
        /**
         * Reports approval as a success flag plus error text.
         */
        void getApprovalResult(boolean isSuccess, String errStr);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void queryReplaceCardDetail(String workflowModelId);
        void approvalReplaceCard(Map<String, Object> params);
    }
}
