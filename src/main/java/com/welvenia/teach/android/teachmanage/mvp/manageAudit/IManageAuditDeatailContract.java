/*
 * Pairs the audit detail screen with its presenter, which loads a detail by detail id or by record
 * id and can revoke a detail; the view gets the loaded detail or an id after revoking.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageAudit;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.manageAudit.bean.AuditDetailData;

public interface IManageAuditDeatailContract {
    interface View extends BaseContract.BaseView {
        void updateView(AuditDetailData mAuditDetailData);
        void revocationCallback(String socialCommentId);

    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getManageAuditDetail(String detailId);

        void getManageAuditRecordDetail(String recordId);

        void auditRevocation(String detailId);
    }
}
