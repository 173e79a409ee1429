/*
 * Pairs the create-audit-plan screen with its presenter. The presenter fetches the cycle, type,
 * area and level option lists and a reviewer's identity by user id, and the view declares a
 * callback of the same name for each. Picture and file uploads have result callbacks carrying URLs
 * and matching failure callbacks. submitInfo sends a SubAudit, and the view declares
 * submitInfoSuccess to receive the raw response.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageAudit;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.Widget.commonFormExt.bean.PersonIdentity;
import com.welvenia.basic.bean.CallSelectData;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.bean.SubFile;
import com.welvenia.teach.android.teachmanage.mvp.manageAudit.bean.SubAudit;

import java.util.List;

/**
 * Des:审核计划--新增业务
 */

public interface ISendManageAuditContract {
    interface View extends BaseContract.BaseView {
        void getAuditCycle(List<GradeTarget>  response);
        void getAuditType(List<GradeTarget>  response);
        void getAuditArea(List<GradeTarget>  response);
        void getAuditLevel(List<GradeTarget>  response);
        void getUserInfo(PersonIdentity response);
        void submitPic(List<String> urls);
        void submitFile(List<String> urls,List<SubFile> mUploadBeans);
        void uploadFileFail();
        void uploadPicFail();
        void submitInfoSuccess(BaseResponse response);

    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void getAuditCycle();//评教周期
        void getAuditType();//评教类型
        void getAuditArea();//评教范围
        void getAuditLevel();//评教级别
        void getUserInfo(String userId);//审核人
        void submitPic(List<String> localUrls, List<String> uploadUrls);//上传图片
        /**
         * Takes local paths, the selected entries and the SubFile beans; the view-side submitFile
         * carries both URLs and a SubFile list.
         */
        void submitFile(List<String> localUrls, List<CallSelectData> mCallSelectData, List<SubFile> mUploadBeans);//上传文件
        void submitInfo(SubAudit mSubBulletinBean);//创建评教审核计划
    }
}
