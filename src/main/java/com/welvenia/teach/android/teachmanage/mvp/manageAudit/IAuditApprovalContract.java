/*
 * Pairs the audit approval screen with its presenter: the presenter loads an approval detail by id
 * and type and submits an AuditApprovalBean, while the view receives the loaded detail or an id
 * after submitting.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageAudit;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.manageAudit.bean.AuditApprovalBean;
import com.welvenia.teach.android.teachmanage.mvp.manageAudit.bean.AuditApprovalDetailData;

/**
 * Des:审核申请
 */

public interface IAuditApprovalContract {
    interface View extends BaseContract.BaseView {
        void updateView(AuditApprovalDetailData mAuditApprovalDetailData);

        void submitApprovalCallback(String socialCommentId);

    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getAuditApprovalDetail(String detailId,int type);

        void submitAuditApproval(AuditApprovalBean mAuditApprovalBean);
    }
}
