/*
 * Declares the View and Presenter pair for approving a check. The Presenter fetches history
 * detail, queries the approval process and sends approve or reject actions, and the View receives
 * detail rows, a typed process response and a success flag with a message.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.teach.android.teachmanage.Model.ClassExamine.Audit;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.ApproveBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.ApproveResultBean;

import java.util.List;
import java.util.Map;

public interface ICheckApproveContract {

    interface View extends BaseContract.BaseView{
        /**
         * Rows are MultiItemEntity items, so one list can hold items of several layout types for a
         * multi-type adapter.
         */
        void setCheckApproveDetail(List<MultiItemEntity> data);
        /**
         * The response is typed with ApproveResultBean, unlike the raw BaseResponse used elsewhere
         * in these contracts.
         */
        void approvalProcessCallback(BaseResponse<ApproveResultBean> response);
        /**
         * Reports an outcome as a boolean plus a message instead of a bean.
         */
        void approveCallback(boolean isSucceed, String msg);
    }

    interface Presenter extends BaseContract.BasePresenter<View>{
        void healthCheckApprove(Map<String, Object> map);
        void getHistoryDetail(String historyId);
        void approvalProcess(ApproveBean approveBean);
        void approveAgreeReject(Audit audit);
    }
}
