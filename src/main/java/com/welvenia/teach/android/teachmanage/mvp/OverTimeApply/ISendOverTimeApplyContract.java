/*
 * Defines the contract between the overtime apply screen and its presenter. The presenter loads an
 * existing application, the user's identity, an apply-hint flag and an audit type, uploads
 * pictures, and submits new or modified applications. It reports each outcome through the matching
 * View callback.
 */
package com.welvenia.teach.android.teachmanage.mvp.OverTimeApply;

import android.app.Activity;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.Widget.commonFormExt.bean.PersonIdentity;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.bean.WorkOvertimeDetailBean;
import com.welvenia.teach.android.teachmanage.mvp.OverTimeApply.bean.SubModifyOverTime;
import com.welvenia.teach.android.teachmanage.mvp.OverTimeApply.bean.SubOverTimeApply;

import java.util.List;

public interface ISendOverTimeApplyContract {
    interface Presenter extends BaseContract.BasePresenter<View> {
        void workOvertimeDetail(String rid);
        void getUserInfo(String tag);
        /**
         * Uploads the pictures one at a time and answers with View.submitPic carrying the
         * collected server file names, or with View.uploadPicFail when an upload fails.
         */
        void submitPic(List<String> picList, List<String> fileNameList, boolean isModify, Activity activity);
        void checkApplyHint(String startTime,String endTime);
        void submitInfo(SubOverTimeApply info);
        void submitModifyInfo(SubModifyOverTime info);
        void getAuditType(int index);
    }

    interface View extends BaseContract.BaseView {
        void updateView(WorkOvertimeDetailBean bean);
        void getUserInfo(PersonIdentity bean);
        void uploadPicFail();
        void submitPic(List<String> fileNameList);
        void isShowApplyHint(boolean flag);
        void submitInfoSuccess(BaseResponse bean);
        void submitError(String msg);
        void setAuditType(int type);
    }
}
