/*
 * Pairs the add-or-edit audit record screen with its presenter. The presenter can load an existing
 * record by id, upload local pictures and files alongside Code values already held remotely, and
 * submit an AuditRecordSubmitBean. The view receives the uploaded Code lists or an upload failure,
 * the id after submitting, and the loaded detail.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageAudit;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.net.Code;
import com.welvenia.teach.android.teachmanage.mvp.manageAudit.bean.AuditDetailData;
import com.welvenia.teach.android.teachmanage.mvp.manageAudit.bean.AuditRecordSubmitBean;

import java.util.List;

/**
 * Des:审核记录--新增和修改业务
 */

public interface IWriteAuditRecordContract {
    interface View extends BaseContract.BaseView {
        void uploadPicCallback(List<Code> mPicCodes);//上传图片--code码的回调
        void uploadPicFail();
        void uploadFileCallback(List<Code> mPicCodes);//上传文件--code码的回调
        void uploadFileFail();
        void submitSuccss(String socialCommentId);
        void updateView(AuditDetailData mAuditDetailData);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getManageAuditRecordDetail(String recordId);
        /**
         * The remoteCodes list is passed in together with the local paths.
         */
        void submitPic(List<String> localPicUrls, List<Code> remoteCodes);//上传图片
        void submitFile(List<String> localFileUrls, List<Code> remoteCodes);//上传文件
        void submitAuditRecord(AuditRecordSubmitBean mAuditRecordSubmitBean);

    }
}
